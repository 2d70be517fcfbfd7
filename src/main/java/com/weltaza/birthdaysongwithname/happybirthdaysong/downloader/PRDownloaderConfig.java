package com.weltaza.birthdaysongwithname.happybirthdaysong.downloader;

import unnamed.DefaultHttpClient;
import unnamed.HttpClient;

/**
 * PRDownloader.initialize reads these settings once. Changing a config after that does not alter
 * the values already copied out.
 */
public class PRDownloaderConfig {

    private int readTimeout;
    private int connectTimeout;
    private String userAgent;
    private HttpClient httpClient;
    private boolean databaseEnabled;

    /**
     * Every field is copied from the builder, so later builder changes leave this config
     * untouched.
     */
    private PRDownloaderConfig(Builder builder) {
        readTimeout = builder.readTimeout;
        connectTimeout = builder.connectTimeout;
        userAgent = builder.userAgent;
        httpClient = builder.httpClient;
        databaseEnabled = builder.databaseEnabled;
    }

    /**
     * Gets the connect timeout.
     *
     * @return connect timeout.
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * Gets the custom HttpClient.
     *
     * @return custom HttpClient
     */
    public HttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * Gets the read timeout.
     *
     * @return read timeout.
     */
    public int getReadTimeout() {
        return readTimeout;
    }

    /**
     * Gets the user-agent.
     *
     * @return user-agent.
     */
    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Gets the database is enabled or disabled
     *
     * @return database is enabled or disabled
     */
    public boolean isDatabaseEnabled() {
        return databaseEnabled;
    }

    /**
     * Sets the connect timeout.
     *
     * @param connectTimeout for connection.
     */
    public void setConnectTimeout(int connectTimeout) {
        // Setters store values unchecked: zero, negative or null values are accepted and passed on
        // at initialize.
        this.connectTimeout = connectTimeout;
    }

    /**
     * Set to true to enable database and false to disable database.
     *
     * @param databaseEnabled whether to use database or not.
     */
    public void setDatabaseEnabled(boolean databaseEnabled) {
        this.databaseEnabled = databaseEnabled;
    }

    /**
     * Sets the custom HttpClient.
     *
     * @param httpClient instance of HttpClient.
     */
    public void setHttpClient(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Sets the read timeout.
     *
     * @param readTimeout for read stream.
     */
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * Sets the user-agent.
     *
     * @param userAgent value for user-agent in header.
     */
    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Gets new builder for the config {@link PRDownloaderConfig}.
     *
     * @return builder which builds the config.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Builder class to build PRDownloaderConfig
     */
    public static class Builder {

        int readTimeout;
        int connectTimeout;
        String userAgent;
        HttpClient httpClient;
        boolean databaseEnabled;

        /**
         * By default both timeouts are 20_000, the user agent is "PRDownloader" and the database
         * is off. With the database off, initialize schedules no 30-day cleanup.
         */
        public Builder() {
            readTimeout = 20_000;
            connectTimeout = 20_000;
            userAgent = "PRDownloader";
            // Each builder creates its own client instance unless one is supplied through
            // setHttpClient.
            httpClient = new DefaultHttpClient();
            databaseEnabled = false;
        }

        /**
         * Sets the custom HttpClient.
         *
         * @param httpClient instance of HttpClient.
         * @return builder to chain.
         */
        public Builder setHttpClient(HttpClient httpClient) {
            // A null client is accepted here and reaches initialize unchanged.
            this.httpClient = httpClient;
            return this;
        }

        /**
         * Creates a {@link PRDownloaderConfig} with the arguments supplied to this Builder.
         *
         * @return instance of PRDownloaderConfig
         */
        public PRDownloaderConfig build() {
            // Each call returns a new config that copies the builder's current values, so the
            // builder can be reused.
            return new PRDownloaderConfig(this);
        }

        /**
         * Sets the connect timeout.
         *
         * @param connectTimeout for connection.
         * @return builder to chain.
         */
        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /**
         * Set to true to enable database and false to disable database.
         *
         * @param databaseEnabled whether to use database or not.
         * @return builder to chain.
         */
        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
            return this;
        }

        /**
         * Sets the read timeout.
         *
         * @param readTimeout for read stream.
         * @return builder to chain.
         */
        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        /**
         * Sets the user-agent.
         *
         * @param userAgent value for user-agent in header.
         * @return builder to chain.
         */
        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }
    }

}
