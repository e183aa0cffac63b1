/*
 * Reads the build time once from the classpath resource build.properties and parses its buildTime
 * value with Instant.parse. The result is cached in milliseconds, so every later call returns it
 * without reading again.
 */
package com.fenvabex.utils;

import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.util.Properties;

public class BuildConfigUtils {

    private static long buildTime;

    /** The time of the build in ms, which the build writes into build.properties. */
    public static long getBuildTime() {
        // 0 marks the cache as empty, so a build time of exactly the epoch would be read again on
        // each call.
        if (buildTime == 0) {
            final Properties properties = new Properties();
            try (InputStream in = BuildConfigUtils.class.getResourceAsStream("/build.properties")) {
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("build.properties is missing", e);
            }
            buildTime = Instant.parse(properties.getProperty("buildTime")).toEpochMilli();
        }
        return buildTime;
    }
}
