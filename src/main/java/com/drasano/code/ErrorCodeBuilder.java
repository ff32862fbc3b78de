/*
 * Assembles an error-code string by joining a module code, a sub-module code, an error-type code
 * and an optional one-character extension. create() returns a builder that holds these four parts
 * as mutable state. Each setter checks its argument against the matching code table; if the check
 * fails, it leaves the state unchanged and still returns the builder, so chains continue. build()
 * joins the parts in fixed order, and buildInfo() wraps the parts plus the joined string in an
 * immutable ErrorCodeInfo, whose methods turn them back into readable text.
 */
package com.drasano.code;

import android.text.TextUtils;

public class ErrorCodeBuilder {
    private static final String DEFAULT_EXTENSION = "";

    /**
     * Starts as ErrorModules.UNKNOWN, which isValidModule rejects, so the module keeps that value
     * until withModule receives an accepted code.
     */
    private String moduleCode = ErrorModules.UNKNOWN;
    private String subModuleCode = "";
    private String errorTypeCode = "";
    private String extension = DEFAULT_EXTENSION;

    public static class ErrorCodeInfo {
        private final String moduleCode;
        private final String subModuleCode;
        private final String errorTypeCode;
        private final String fullCode;

        public ErrorCodeInfo(String moduleCode, String subModuleCode, String errorTypeCode, String fullCode) {
            this.moduleCode = moduleCode;
            this.subModuleCode = subModuleCode;
            this.errorTypeCode = errorTypeCode;
            this.fullCode = fullCode;
        }

        public String getModuleCode() { return moduleCode; }
        public String getSubModuleCode() { return subModuleCode; }
        public String getErrorTypeCode() { return errorTypeCode; }
        public String getFullCode() { return fullCode; }

        public String getDescription() {
            return String.format("%s - %s - %s",
                    ErrorModules.getModuleDescription(moduleCode),
                    InitializationSubModules.getSubModuleDescription(subModuleCode),
                    InitializationErrorTypes.getErrorTypeDescription(errorTypeCode));
        }

        public boolean isValid() {
            return ErrorModules.isValidModule(moduleCode) &&
                    InitializationSubModules.isValidSubModule(subModuleCode) &&
                    InitializationErrorTypes.isValidErrorType(errorTypeCode);
        }

        /**
         * A null or empty msg falls back to the description of the stored error type, and the full
         * code follows after a comma: with type "20" and no msg, the result is the long-link
         * failure text, then the code.
         */
        public String getSimpleDescription(String msg) {
            String type = TextUtils.isEmpty(msg) ? InitializationErrorTypes.getErrorTypeDescription(errorTypeCode) : msg;
            return String.format("%s, %s", type, getFullCode());
        }
    }

    private ErrorCodeBuilder() {}

    public static ErrorCodeBuilder create() {
        return new ErrorCodeBuilder();
    }

    public synchronized ErrorCodeBuilder withModule(String moduleCode) {
        if (!ErrorModules.isValidModule(moduleCode)) {
            return this;
        }
        this.moduleCode = moduleCode;
        return this;
    }

    public synchronized ErrorCodeBuilder withExtension(String extension) {
        if (extension == null) {
            return this;
        }
        // Only a single character is accepted; null, "" or "12" leave the previous extension in
        // place.
        if (extension.length() != 1) {
            return this;
        }
        this.extension = extension;
        return this;
    }

    public synchronized ErrorCodeBuilder withInitializationSubModule(String subModuleCode) {
        if (!InitializationSubModules.isValidSubModule(subModuleCode)) {
            return this;
        }
        this.subModuleCode = subModuleCode;
        return this;
    }

    public synchronized ErrorCodeBuilder withMediaSubModule(String subModuleCode) {
        if (!MediaSubModules.isValidSubModule(subModuleCode)) {
            return this;
        }
        this.subModuleCode = subModuleCode;
        return this;
    }

    public synchronized ErrorCodeBuilder withInitializationErrorType(String errorTypeCode) {
        if (!InitializationErrorTypes.isValidErrorType(errorTypeCode)) {
            return this;
        }
        // Error types only move upward. With "10" stored, "03" is ignored (3 > 10 is false) while
        // "20" replaces it. While the type is the empty UNKNOWN value, any valid type is taken.
        if (!InitializationErrorTypes.isErrorCodeGreater(errorTypeCode, this.errorTypeCode)) {
            return this;
        }
        this.errorTypeCode = errorTypeCode;
        return this;
    }

    public synchronized ErrorCodeBuilder withMediaErrorType(String errorTypeCode) {
        if (!MediaErrorTypes.isValidErrorType(errorTypeCode)) {
            return this;
        }
        // There is no ordering check here, so a later valid media type always replaces an earlier
        // one.
        this.errorTypeCode = errorTypeCode;
        return this;
    }

    /**
     * Resets to UNKNOWN so that the next withInitializationErrorType call passes the ordering
     * check whatever its value.
     */
    public synchronized ErrorCodeBuilder clearInitializationErrorType() {
        this.errorTypeCode = InitializationErrorTypes.UNKNOWN;
        return this;
    }

    public synchronized ErrorCodeBuilder clearMediaErrorType() {
        this.errorTypeCode = MediaErrorTypes.UNKNOWN;
        return this;
    }

    public String build() {
        final String tempExtension = extension;
        // Parts are joined in fixed order with no separators: "01", "1", "10" and extension "0"
        // give "011100".
        return moduleCode +
                subModuleCode +
                errorTypeCode +
                tempExtension;
    }

    public ErrorCodeInfo buildInfo() {
        // The full code stored in the info is the output of build(), so it always matches the
        // three parts passed alongside it.
        return new ErrorCodeInfo(moduleCode, subModuleCode, errorTypeCode, build());
    }

    public String getModuleCode() { return moduleCode; }
    public String getSubModuleCode() { return subModuleCode; }
    public String getErrorTypeCode() { return errorTypeCode; }
}
