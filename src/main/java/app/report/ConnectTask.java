package app.report;

public class ConnectTask implements Runnable {
    public final ConnectManager manager;
    public final boolean testMode;
    
    public ConnectTask(ConnectManager manager, boolean testMode) {
        this.manager = manager;
        this.testMode = testMode;
    }
    
    @Override
    public void run() {
        // Does nothing when no request is set; testMode only chooses which base URL the request is
        // sent to.
        if (manager.request != null)
            manager.request.connect(testMode ? "https://staging.service.example/api" : "https://api.service.example");
    }
}
