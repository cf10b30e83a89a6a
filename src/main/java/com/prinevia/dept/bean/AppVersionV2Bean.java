/*
 * Carries a version string and a URL as private fields with no accessors.
 */
package com.prinevia.dept.bean;

/**
 * The version answer of appVersionInfoV2. The screens only check that it parses.
 */
public class AppVersionV2Bean {
    private String version;
    private String url;
}
