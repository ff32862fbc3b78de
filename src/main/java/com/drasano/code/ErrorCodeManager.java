/*
 * Provides one shared instance that builds, checks and parses codes laid out as a two-character
 * module, a one-character sub-module, a two-character error type and one trailing character.
 * generateErrorCode validates the parts and appends a fixed extension digit. isValidErrorCode and
 * parseErrorCode cut a string at the same offsets and check each piece, and getErrorDescription
 * runs parseErrorCode and formats the pieces as text. All checks use the initialization sub-module
 * and error-type tables.
 */
package com.drasano.code;

public class ErrorCodeManager {
    private static final String INVALID_ERROR_CODE = "000000";
    private static final String EXTENSION_DIGIT = "0";

    /**
     * Holder is initialized on the first call, so the instance is created lazily and the same one
     * is returned every time.
     */
    public static ErrorCodeManager getInstance() {
        return Holder.INSTANCE;
    }

    private ErrorCodeManager() {}

    private static class Holder {
        private static final ErrorCodeManager INSTANCE = new ErrorCodeManager();
    }

    public String generateErrorCode(String moduleCode, String subModuleCode, String errorTypeCode) {
        if (!ErrorModules.isValidModule(moduleCode) ||
                !InitializationSubModules.isValidSubModule(subModuleCode) ||
                !InitializationErrorTypes.isValidErrorType(errorTypeCode)) {
            // Any invalid part yields this fixed code instead of a partial one; for example,
            // module "00" fails isValidModule.
            return INVALID_ERROR_CODE;
        }

        // Always yields module + sub-module + type + "0". The result is six characters only when
        // the sub-module is one character, yet any non-null sub-module passes validation.
        return moduleCode + subModuleCode + errorTypeCode + EXTENSION_DIGIT;
    }

    public boolean isValidErrorCode(String errorCode) {
        // Assumes a fixed 2+1+2+1 layout: module, one-character sub-module, error type and
        // extension, as generateErrorCode builds it.
        if (errorCode == null || errorCode.length() != 6) {
            return false;
        }
        // The sixth character is never examined, so "011100" and "011109" both pass.
        String moduleCode = errorCode.substring(0, 2);
        String subModuleCode = errorCode.substring(2, 3);
        String errorTypeCode = errorCode.substring(3, 5);
        return ErrorModules.isValidModule(moduleCode) &&
                InitializationSubModules.isValidSubModule(subModuleCode) &&
                InitializationErrorTypes.isValidErrorType(errorTypeCode);
    }

    public ErrorCodeBuilder.ErrorCodeInfo parseErrorCode(String errorCode) {
        if (errorCode == null || errorCode.length() != 6) {
            // Null or wrong-length input gives all-UNKNOWN parts, with "000000" as the full code.
            return new ErrorCodeBuilder.ErrorCodeInfo(
                    ErrorModules.UNKNOWN,
                    InitializationSubModules.UNKNOWN,
                    InitializationErrorTypes.UNKNOWN,
                    INVALID_ERROR_CODE);
        }

        String moduleCode = errorCode.substring(0, 2);
        String subModuleCode = errorCode.substring(2, 3);
        String errorTypeCode = errorCode.substring(3, 5);

        // Each piece is checked on its own, and only failing pieces become UNKNOWN while the full
        // code keeps the input. For "019990", module "01" stays, but type "99" becomes UNKNOWN.
        if (!ErrorModules.isValidModule(moduleCode)) {
            moduleCode = ErrorModules.UNKNOWN;
        }

        if (!InitializationSubModules.isValidSubModule(subModuleCode)) {
            subModuleCode = InitializationSubModules.UNKNOWN;
        }

        if (!InitializationErrorTypes.isValidErrorType(errorTypeCode)) {
            errorTypeCode = InitializationErrorTypes.UNKNOWN;
        }

        return new ErrorCodeBuilder.ErrorCodeInfo(moduleCode, subModuleCode, errorTypeCode, errorCode);
    }

    public String getErrorDescription(String errorCode) {
        // Uses the same format as ErrorCodeInfo.getDescription, but applied to the parsed pieces,
        // so replaced pieces show the unknown fallback texts.
        ErrorCodeBuilder.ErrorCodeInfo info = parseErrorCode(errorCode);
        return String.format("%s - %s - %s",
                ErrorModules.getModuleDescription(info.getModuleCode()),
                InitializationSubModules.getSubModuleDescription(info.getSubModuleCode()),
                InitializationErrorTypes.getErrorTypeDescription(info.getErrorTypeCode()));
    }
}
