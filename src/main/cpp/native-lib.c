/* native-lib: the URLs that NativeStore hands the app. Each is the backend address that the
 * system property "jobspace.backend" gives (such as http://127.0.0.1:8080/), followed by the
 * path of that kind of URL. */
#include <jni.h>
#include <stdio.h>

static jstring url(JNIEnv *env, const char *path) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring base = (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, "jobspace.backend"), (*env)->NewStringUTF(env, ""));
    const char *chars = (*env)->GetStringUTFChars(env, base, NULL);
    char buffer[1024];
    snprintf(buffer, sizeof buffer, "%s%s", chars, path);
    (*env)->ReleaseStringUTFChars(env, base, chars);
    return (*env)->NewStringUTF(env, buffer);
}

#define URL(name, path) JNIEXPORT jstring JNICALL \
    Java_com_tallebex_jobspaceapplication_NativeStore_##name(JNIEnv *env, jobject self) { return url(env, path); }

URL(stringFromJNI, "api/")
URL(urlForshowImage, "images/")
URL(urlForshowEmployerImage, "employer-images/")
URL(urlForResume, "resumes/")
URL(urlForshowWebView, "web/")
