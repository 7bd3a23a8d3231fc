/*
 * Loads config.properties once from the class path into a lazily created singleton and answers
 * each setting by key. A System property with the same key wins over the file. If the file is
 * missing or fails to load, the properties stay empty, so each getter then returns null and
 * isDebug returns false.
 */
package com.zensara.stalls.network.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * App settings from config.properties on the class path; a System property with the same key
 * overrides the file's value.
 */
public class ApiConfig {

    private static ApiConfig instance;

    private final Properties properties = new Properties();

    private ApiConfig() {
        try (InputStream in = ApiConfig.class.getClassLoader().getResourceAsStream("config.properties")) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so that concurrent first calls build one instance and read the file only once.
     */
    public static synchronized ApiConfig get() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }

    private String value(String key) {
        return System.getProperty(key, properties.getProperty(key));
    }

    public boolean isDebug() {
        return Boolean.parseBoolean(value("api.debug"));
    }

    public String getApiUrl() {
        return value("api.url");
    }

    public String getRequestFrom() {
        return value("api.requestFrom");
    }

    public String getOssEndpoint() {
        return value("oss.endpoint");
    }

    public String getOssBucket() {
        return value("oss.bucket");
    }

    public String getStsUrl() {
        return value("sts.url");
    }
}
