/*
 * Builds an OssService backed by an OSSClient by combining an STS credential provider, a client
 * configuration, the configured endpoint and the bucket. Each call creates a fresh client, but the
 * provider keeps its token in CacheManager, so the token is shared across instances.
 */
package com.zensara.stalls.oss;

import android.app.Activity;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.zensara.stalls.network.config.ApiConfig;

public class OssServiceFactory {
    public static OssService get(Activity context) {
        StsCredentialProvider credentialProvider = new StsCredentialProvider();
        ClientConfiguration conf = new ClientConfiguration();
        // These timeouts are in milliseconds, so 15000 means 15 seconds. A failed request is
        // retried up to 3 times.
        conf.setConnectionTimeout(15000);
        conf.setSocketTimeout(15000);
        conf.setMaxConcurrentRequest(10);
        conf.setMaxErrorRetry(3);
        // An endpoint given as an IP address (a server on this machine) needs its Host header
        conf.setIpWithHeader(java.net.URI.create(ApiConfig.get().getOssEndpoint()).getAuthority());
        OSSClient oss = new OSSClient(context, ApiConfig.get().getOssEndpoint(), credentialProvider, conf);
        return new OssServiceImpl(context, oss, ApiConfig.get().getOssBucket());
    }
}
