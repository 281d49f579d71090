/*
 * Holds one lazily created shared instance whose request field is the request ConnectTask sends;
 * creation is guarded by double-checked locking on the class.
 */
package app.report;

import app.report.request.RequestBase;

public final class ConnectManager {
    
    public RequestBase request;
    
    public static ConnectManager instance;
    
    static public ConnectManager getInstance() {
        if (instance == null) {
            synchronized (ConnectManager.class) {
                if (instance == null)
                    instance = new ConnectManager();
            }
        }
        
        return instance;
    }
    
}
