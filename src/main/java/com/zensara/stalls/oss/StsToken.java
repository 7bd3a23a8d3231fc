/*
 * Holds the four string fields of a temporary storage credential, parsed by fastjson from the
 * decrypted STS response. The no-argument constructor and the setters let JSON.toJavaObject fill
 * it.
 */
package com.zensara.stalls.oss;

class StsToken {
    private String accessKeyId;
    private String accessKeySecret;
    /**
     * The expiration is kept as a string and passed unchanged to OSSFederationToken.
     */
    private String expiration;
    private String securityToken;

    StsToken() {
    }

    public String getAccessKeyId() {
        return this.accessKeyId;
    }

    public String getAccessKeySecret() {
        return this.accessKeySecret;
    }

    public String getExpiration() {
        return this.expiration;
    }

    public String getSecurityToken() {
        return this.securityToken;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
