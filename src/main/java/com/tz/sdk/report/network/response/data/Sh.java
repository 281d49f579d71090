/*
 * Bean holding the Coral media settings from the report init answer.
 */
package com.tz.sdk.report.network.response.data;

/**
 * The Coral media settings in the report init answer.
 */
public class Sh {
    /**
     * upstream_id, union_id and login_key have setters only.
     */
    public String upstream_id;
    public String union_id;
    public String login_key;
    /**
     * app_id, app_secret and package_name have both getters and setters.
     */
    public String app_id;
    public String app_secret;
    public String package_name;

    public void setUpstream_id(String upstream_id) {
        this.upstream_id = upstream_id;
    }

    public void setUnion_id(String union_id) {
        this.union_id = union_id;
    }

    public void setLogin_key(String login_key) {
        this.login_key = login_key;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_secret() {
        return app_secret;
    }

    public void setApp_secret(String app_secret) {
        this.app_secret = app_secret;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    @Override
    public String toString() {
        // Only upstream_id, union_id, app_id and package_name are printed; login_key and
        // app_secret are left out of the text.
        return "Sh{upstream_id='" + upstream_id + "', union_id='" + union_id + "', app_id='" + app_id
                + "', package_name='" + package_name + "'}";
    }
}
