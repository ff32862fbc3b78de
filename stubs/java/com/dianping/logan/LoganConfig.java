// Stand-in for the Logan library (com.dianping.logan, not served by any registry): real log files, one per day, uploaded through OkHttp.
package com.dianping.logan;

/** Where logs go and how they are keyed. */
public final class LoganConfig {

    String mCachePath;
    String mPathPath;
    byte[] mEncryptKey16;
    byte[] mEncryptIv16;
    /** A line written at the top of each new day's file. */
    String mFileHeader;

    private LoganConfig() {}

    public static final class Builder {

        private final LoganConfig mConfig = new LoganConfig();

        public Builder setCachePath(String cachePath) {
            mConfig.mCachePath = cachePath;
            return this;
        }

        /** The directory of the day files. */
        public Builder setPath(String path) {
            mConfig.mPathPath = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] encryptKey16) {
            mConfig.mEncryptKey16 = encryptKey16;
            return this;
        }

        public Builder setEncryptIV16(byte[] encryptIv16) {
            mConfig.mEncryptIv16 = encryptIv16;
            return this;
        }

        public Builder setFileHeader(String fileHeader) {
            mConfig.mFileHeader = fileHeader;
            return this;
        }

        public LoganConfig build() {
            return mConfig;
        }
    }
}
