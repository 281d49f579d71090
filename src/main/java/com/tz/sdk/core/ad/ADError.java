package com.tz.sdk.core.ad;

import com.tz.sdk.core.R;
import com.tz.sdk.core.engine.ADEngine;

/**
 * 广告错误。The loader's own checks carry a Type, whose text comes from the string resources; the
 * module and config errors pass their own code and text.
 */
public class ADError {

    /**
     * 广告错误类型, one to one with the R.string.ad_* texts. Codes run from 20 in this order.
     */
    public enum Type {
        /**
         * Order fixes the codes: AD_CONTAINER_NULL is 20, AD_DATA_NULL 24, AD_TYPE_UNDEFINED 29;
         * adding or moving a constant shifts every code after it.
         */
        AD_CONTAINER_NULL(R.string.ad_container_null),
        AD_CONTAINER_WITH_ONE_CHILD(R.string.ad_container_with_one_child),
        AD_COUNT_ILLEGAL(R.string.ad_count_illegal),
        AD_DATA_ERROR(R.string.ad_data_error),
        AD_DATA_NULL(R.string.ad_data_null),
        AD_ENGINE_NOT_STARTED(R.string.ad_engine_not_started),
        AD_MODULE_NOT_FOUND(R.string.ad_module_not_found),
        AD_NO_PERMISSIONS(R.string.ad_no_permissions),
        AD_SIZE_ILLEGAL(R.string.ad_size_illegal),
        AD_TYPE_UNDEFINED(R.string.ad_type_undefined);

        public final int msgId;
        public String extra;

        Type(int msgId) {
            this.msgId = msgId;
        }

        /**
         * Sets the text put after the message, the same way ADModuleError.name() sets its name.
         */
        public Type append(String extra) {
            this.extra = extra;
            return this;
        }
    }

    public int code;
    public String description;
    public String sourceName;

    public ADError(Type type, String sourceName) {
        // The text is the resource string plus any appended extra; needs ADEngine's context to be
        // set.
        this(20 + type.ordinal(), ADEngine.getContext().getString(type.msgId) + (type.extra == null ? "" : type.extra));
        this.sourceName = sourceName;
    }

    /**
     * Protected so subclasses give their own code and text without a resource lookup.
     */
    protected ADError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "ADError{code=" + code + ", description='" + description + "', source='" + sourceName + "'}";
    }
}
