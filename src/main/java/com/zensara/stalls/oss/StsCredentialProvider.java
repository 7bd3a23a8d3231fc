/*
 * Supplies temporary OSS credentials to the SDK. It reads a token from CacheManager; when none is
 * cached, it downloads the encrypted token from the STS URL, decrypts it with CryptoUtil, parses
 * the JSON into StsToken and caches it in memory. Calls made within the cache lifetime therefore
 * skip the network.
 */
package com.zensara.stalls.oss;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.zensara.stalls.kit.cache.CacheMod;
import com.zensara.stalls.kit.cache.CacheManager;
import com.zensara.stalls.network.config.ApiConfig;
import com.zensara.stalls.util.CryptoUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class StsCredentialProvider extends OSSFederationCredentialProvider {
    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        StsToken cachedToken = CacheManager.get().get("STS_TOKEN_KEY", StsToken.class);
        // A cached object that has no access key id counts as missing and triggers a refetch.
        if (cachedToken == null || cachedToken.getAccessKeyId() == null) {
            // No cached token: fetch the encrypted token from the server, decrypt it and cache it in memory
            OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
            Request request = new Request.Builder().url(ApiConfig.get().getStsUrl()).build();
            String stsToken = null;
            try {
                stsToken = okHttpClient.newCall(request).execute().body().string();
            } catch (IOException e) {
                // Network failures are rethrown as ClientException, so the SDK receives a
                // credential error instead of an IOException.
                throw new ClientException(e);
            }
            try {
                stsToken = new String(CryptoUtil.decrypt(stsToken));
            } catch (Exception e) {
                throw new ClientException(e);
            }
            cachedToken = JSON.parseObject(stsToken).toJavaObject(StsToken.class);
            // The entry is stored only in memory with a lifetime of 300, so a restarted process
            // fetches the token again.
            CacheManager.get().put("STS_TOKEN_KEY", cachedToken, CacheMod.Memory, 300);
        }
        return new OSSFederationToken(cachedToken.getAccessKeyId(), cachedToken.getAccessKeySecret(), cachedToken.getSecurityToken(), cachedToken.getExpiration());
    }
}
