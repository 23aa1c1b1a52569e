/*
 * Stand-in for the game's native engine and logic (library "hellocpp"), which is not rebuilt
 * here. Each JNI function of HelloCpp reports what it received through android.util.Log, tag
 * "hellocpp".
 */
#include <jni.h>
#include <stdio.h>

static void logLine(JNIEnv *env, const char *message) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "hellocpp"),
            (*env)->NewStringUTF(env, message));
}

JNIEXPORT void JNICALL Java_com_talralin_AXE_HelloCpp_nativeInitMusic(JNIEnv *env, jclass cls, jboolean on) {
    logLine(env, on ? "nativeInitMusic true" : "nativeInitMusic false");
}

JNIEXPORT void JNICALL Java_com_talralin_AXE_HelloCpp_nativePayCallback(JNIEnv *env, jclass cls, jint code,
        jint goods) {
    char message[64];
    snprintf(message, sizeof message, "nativePayCallback %d %d", (int) code, (int) goods);
    logLine(env, message);
}

JNIEXPORT void JNICALL Java_com_talralin_AXE_HelloCpp_nativeShare(JNIEnv *env, jclass cls, jstring path) {
    const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
    char message[4096];
    snprintf(message, sizeof message, "nativeShare %s", chars);
    (*env)->ReleaseStringUTFChars(env, path, chars);
    logLine(env, message);
}
