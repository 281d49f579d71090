/*
 * Lists module setup outcomes as codes 10, 11 and 12 with localized messages, plus an optional
 * module name attached through name().
 */
package com.tz.sdk.core.module;

import com.tz.sdk.core.R;
import com.tz.sdk.core.engine.ADEngine;

public enum ADModuleError {
    /**
     * Messages are resolved once, when the enum class initialises, so ADEngine.getContext() must
     * already return a Context at that point; later locale changes are not picked up.
     */
    MODULE_OK(10,ADEngine.getContext().getString(R.string.module_ok)),
    MODULE_NOT_FOUND(11,ADEngine.getContext().getString(R.string.module_not_found)),
    MODULE_INIT_FAILED(12,ADEngine.getContext().getString(R.string.module_init_failed));

    public String msg;
    public int code;
    public String name;

    ADModuleError(int code,String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    /**
     * Sets the name on the shared constant itself, so it stays for every later user until set
     * again; returns this for chaining.
     */
    public ADModuleError name(String name){
        this.name = name;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ADModuleError{");

        builder.append("code=");
        builder.append(this.code);
        builder.append(", msg='");
        builder.append(this.msg);
        builder.append('\'');

        // The name is left out of the text while it is null.
        if(this.name != null) {
            builder.append(", name='");
            builder.append(this.name);
            builder.append('\'');
        }

        builder.append('}');

        return builder.toString();
    }
}
