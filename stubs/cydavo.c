/*
 * Stand-in for the native library "cydavo", whose source is not part of this project.
 * MainActivity loads it; com.cydavo.aptitude.cydavo declares its six functions. Each returns a
 * setting read from the environment at run time; unset, they point at the stand-in API server
 * (stubs/ApiStub.java) on this machine.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

#define DEFAULT_BASE_URL "http://127.0.0.1:8089/"

static const char *setting(const char *name, const char *fallback) {
    const char *value = getenv(name);
    return value != NULL && value[0] != '\0' ? value : fallback;
}

/* A page of the stand-in server: the variable's value, else the base URL followed by the path. */
static jstring page(JNIEnv *env, const char *name, const char *path) {
    char url[1024];
    const char *value = getenv(name);
    if (value != NULL && value[0] != '\0') return (*env)->NewStringUTF(env, value);
    snprintf(url, sizeof url, "%s%s", setting("CYDAVO_BASE_URL", DEFAULT_BASE_URL), path);
    return (*env)->NewStringUTF(env, url);
}

JNIEXPORT jstring JNICALL Java_com_cydavo_aptitude_cydavo_getBaseUrl(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, setting("CYDAVO_BASE_URL", DEFAULT_BASE_URL));
}

JNIEXPORT jstring JNICALL Java_com_cydavo_aptitude_cydavo_getAnoutUsUrl(JNIEnv *env, jobject self) {
    return page(env, "CYDAVO_ABOUT_URL", "about");
}

/* The feedback screen appends the device id with no key of its own, so the URL ends in one. */
JNIEXPORT jstring JNICALL Java_com_cydavo_aptitude_cydavo_getFeedback(JNIEnv *env, jobject self) {
    return page(env, "CYDAVO_FEEDBACK_URL", "feedback?device_id=");
}

JNIEXPORT jstring JNICALL Java_com_cydavo_aptitude_cydavo_getPrivacyPolicy(JNIEnv *env, jobject self) {
    return page(env, "CYDAVO_PRIVACY_URL", "privacy");
}

JNIEXPORT jstring JNICALL Java_com_cydavo_aptitude_cydavo_getMailID(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, setting("CYDAVO_MAIL_ID", "support@localhost"));
}

JNIEXPORT jstring JNICALL Java_com_cydavo_aptitude_cydavo_getSkyraanID(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, setting("CYDAVO_PUBLISHER_ID", "local-publisher"));
}
