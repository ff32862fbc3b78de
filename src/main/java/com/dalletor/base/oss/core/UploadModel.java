/*
 * Holds everything one object upload needs (source type, local path, object key, temporary
 * credentials, endpoint, bucket, region and free-form params). An instance is made through the
 * nested Builder and then completed with the model's own chained setters. The constructor is
 * private, so Builder.build is the only way to create one, and it copies the builder's fields
 * once. The tag and the shared params map travel with the model into the interceptor chain. There
 * the tag picks the registered exchange, and an uploader such as AliUploader then reads these
 * fields to perform the transfer.
 */
package com.dalletor.base.oss.core;

import com.dalletor.base.oss.core.internal.OssType;

import java.util.HashMap;
import java.util.Map;

public class UploadModel {
    private String type;        //上传来源
    private String filePath;    //文件路径
    private String objectKey;   //oss 唯一存储对象
    private String uploadId;    //本次上传标识,一次完整的上传任务ID
    private String accessKey;   //上传token
    private String accessKeySecret; //上传签名
    private String securityToken;
    private String endPoint;        //上传域名
    private String bucket;          //存储空间
    private String proxyUrl;        //加速域名
    private String region;
    private String contentType;     //file类型
    private boolean resumable;      //是否支持断点续传
    private Map<String, Object> params; //自定义参数Map
    /**
     * Upload2SeverInterceptor removes the registered exchange keyed by this value, so it must
     * match the key used when that exchange was put; getTaskId returns the same field.
     */
    private String tag;             //上传任务标识，回调按它区分任务
    /**
     * Expiration and the two custom-domain fields are not copied from the Builder, so on a fresh
     * model they are null or false until their setters are called.
     */
    private String expiration;      //临时凭证过期时间
    private boolean customDomainEnabled; //是否使用自定义域名
    private String customDomainGet;      //自定义下载域名

    public String getObjectKey() {
        return objectKey;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public UploadModel setAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public UploadModel setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        return this;
    }

    public String getType() {
        return type;
    }

    public UploadModel setType(String type) {
        this.type = type;
        return this;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getUploadId() {
        return uploadId;
    }

    public String getProxyUrl() {
        return proxyUrl;
    }

    public UploadModel setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
        return this;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getBucket() {
        return bucket;
    }

    public UploadModel setBucket(String bucket) {
        this.bucket = bucket;
        return this;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public UploadModel setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public String getContentType() {
        return contentType;
    }

    public UploadModel setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public UploadModel setEndPoint(String endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public String getRegion() {
        return region;
    }

    public UploadModel setRegion(String region) {
        this.region = region;
        return this;
    }

    public boolean isResumable() {
        return resumable;
    }

    public UploadModel setResumable(boolean resumable) {
        this.resumable = resumable;
        return this;
    }

    /**
     * Copies each builder field by assignment; params is the builder's own HashMap, so entries
     * added through addParam after build still show up in getParams and getExtras.
     */
    private UploadModel(Builder builder){
        this.type = builder.type;
        this.filePath = builder.filePath;
        this.objectKey = builder.objectKey;
        this.uploadId = builder.uploadId;
        this.accessKey = builder.accessKey;
        this.accessKeySecret = builder.accessKeySecret;
        this.securityToken = builder.securityToken;
        this.endPoint = builder.endPoint;
        this.bucket = builder.bucket;
        this.proxyUrl = builder.proxyUrl;
        this.region = builder.region;
        this.resumable = builder.resumable;
        this.contentType = builder.contentType;
        this.params = builder.params;
        this.tag = builder.tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Several accessors below are second names for the same fields: getTaskId, getLocalFilePath,
     * getUploadDir, getOssConfigType, getBucketName, getOtherInfo and getExtras read tag,
     * filePath, objectKey, type, bucket, accessKey and params, and setOssConfigType,
     * setBucketName, setAccessKeyId and setRegionId write type, bucket, accessKey and region.
     */
    public String getTaskId() {
        return tag;
    }

    public String getLocalFilePath() {
        return filePath;
    }

    /** The directory part of the object key, to which the file name is appended. */
    public String getUploadDir() {
        // Returns the whole objectKey unchanged; nothing here splits it, so callers get exactly
        // what Builder.setObjectKey stored.
        return objectKey;
    }

    public String getOssConfigType() {
        return type;
    }

    public UploadModel setOssConfigType(String ossConfigType) {
        this.type = ossConfigType;
        return this;
    }

    public String getBucketName() {
        return bucket;
    }

    public UploadModel setBucketName(String bucketName) {
        return setBucket(bucketName);
    }

    public UploadModel setAccessKeyId(String accessKeyId) {
        return setAccessKey(accessKeyId);
    }

    public UploadModel setRegionId(String regionId) {
        return setRegion(regionId);
    }

    public String getExpiration() {
        return expiration;
    }

    public UploadModel setExpiration(String expiration) {
        this.expiration = expiration;
        return this;
    }

    /** The credential that completes an upload request: the temporary access key id. */
    public String getOtherInfo() {
        // Reads the same field as getAccessKey, so a later setAccessKey or setAccessKeyId changes
        // what this returns.
        return accessKey;
    }

    /**
     * Reads customDomainEnabled, which stays false unless setCustomDomainEnabled is called on the
     * built model; getCnameDomain likewise reads customDomainGet.
     */
    public boolean isCname() {
        return customDomainEnabled;
    }

    public UploadModel setCustomDomainEnabled(boolean customDomainEnabled) {
        this.customDomainEnabled = customDomainEnabled;
        return this;
    }

    public String getCnameDomain() {
        return customDomainGet;
    }

    public UploadModel setCustomDomainGet(String customDomainGet) {
        this.customDomainGet = customDomainGet;
        return this;
    }

    /**
     * Same map object as getParams, so changes made through either are visible through the other.
     */
    public Map<String, Object> getExtras() {
        return params;
    }

    /**
     * Only type, filePath, objectKey, uploadId, tag and params can be set here; credentials,
     * endpoint, bucket, region, proxy URL, content type and the resumable flag are set on the
     * built model through its chained setters.
     */
    public static class Builder{
        /**
         * Defaults to "0" when setOssType is never called; Utils.getTypeCode maps "0" to "10" when
         * resumable and "11" otherwise.
         */
        @OssType
        private String type = "0";
        private String filePath;
        private String objectKey;
        private String uploadId;
        private String accessKey;   //上传token
        private String accessKeySecret; //上传签名
        private String securityToken;
        private String endPoint;    //上传域名
        private String bucket;
        private String proxyUrl;
        private String region;
        private String contentType;
        private boolean resumable;
        private Map<String, Object> params;
        private String tag;

        /**
         * Creating the map here lets addParam put entries without a null check.
         */
        public Builder(){
            params = new HashMap<>();
        }

        public UploadModel build(){
            return new UploadModel(this);
        }


        /**
         * Goes through the private setType check, so a null or empty type throws here and the
         * previously held type is kept.
         */
        public Builder setOssType(@OssType String type) {
            setType(type);
            return this;
        }

        /**
         * A repeated key replaces the earlier value, as HashMap.put does; AliUploader reads the
         * key "path" from this map and, when its value is non-null, uploads that path instead of
         * filePath.
         */
        public Builder addParam(String key, Object value){
            params.put(key, value);
            return this;
        }

        public Builder setOssConfigType(@OssType String type) {
            return setOssType(type);
        }

        public Builder addExtra(String key, Object value) {
            return addParam(key, value);
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLocalFilePath(String filePath) {
            return setFilePath(filePath);
        }

        public Builder setUploadId(String uploadId) {
            this.uploadId = uploadId;
            return this;
        }

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setObjectKey(String objectKey) {
            this.objectKey = objectKey;
            return this;
        }

        /**
         * Null throws NullPointerException and an empty string throws IllegalArgumentException
         * before the field is touched, so the "0" default or an earlier valid type survives a
         * failed call.
         */
        private Builder setType(@OssType String type) {
            if (type == null) {
                throw new NullPointerException("type == null");
            }
            if (type.length() == 0) {
                throw new IllegalArgumentException("type.length() == 0");
            }
            this.type = type;
            return this;
        }
    }
}
