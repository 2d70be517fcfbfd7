/*
 * Stand-in for the app's native key library (libhappyBirthdaySong.so), whose three getters are
 * declared in extra/MyApplication. Each getter returns the Base64 form of a setting, so the app
 * decodes it exactly as it decodes the original values.
 *
 *   getMainApi  system property happybirthday.mainApi, else env HAPPYBIRTHDAY_MAIN_API
 *               (base address of the content server, no trailing "/")
 *   getKey1     system property happybirthday.key1, else env HAPPYBIRTHDAY_KEY1
 *               (path of the config document, appended to the base address)
 *   getKey2     system property happybirthday.key2, else env HAPPYBIRTHDAY_KEY2
 *               (path of the name-song folder, appended to the base address)
 *
 * A setting that is absent gives the Base64 of the empty text ("").
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

/* Standard Base64 with padding, no line breaks. The caller frees the result. */
static char *base64(const unsigned char *in, size_t len) {
    size_t outLen = 4 * ((len + 2) / 3);
    char *out = malloc(outLen + 1);
    size_t i = 0, o = 0;
    if (out == NULL) {
        return NULL;
    }
    while (i + 2 < len) {
        unsigned v = ((unsigned) in[i] << 16) | ((unsigned) in[i + 1] << 8) | in[i + 2];
        out[o++] = B64[(v >> 18) & 63];
        out[o++] = B64[(v >> 12) & 63];
        out[o++] = B64[(v >> 6) & 63];
        out[o++] = B64[v & 63];
        i += 3;
    }
    if (i < len) {
        unsigned v = (unsigned) in[i] << 16;
        if (i + 1 < len) {
            v |= (unsigned) in[i + 1] << 8;
        }
        out[o++] = B64[(v >> 18) & 63];
        out[o++] = B64[(v >> 12) & 63];
        out[o++] = (i + 1 < len) ? B64[(v >> 6) & 63] : '=';
        out[o++] = '=';
    }
    out[o] = '\0';
    return out;
}

/* The value's UTF-8 bytes from System.getProperty(name), or NULL when it is unset. */
static jbyteArray property_bytes(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty;
    jstring key;
    jstring value;
    jclass stringClass;
    jmethodID getBytes;
    jstring charset;
    jbyteArray bytes;
    if (system == NULL) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                                            "(Ljava/lang/String;)Ljava/lang/String;");
    key = (*env)->NewStringUTF(env, name);
    if (getProperty == NULL || key == NULL) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    if (value == NULL) {
        return NULL;
    }
    stringClass = (*env)->FindClass(env, "java/lang/String");
    getBytes = stringClass == NULL ? NULL
            : (*env)->GetMethodID(env, stringClass, "getBytes", "(Ljava/lang/String;)[B");
    charset = (*env)->NewStringUTF(env, "UTF-8");
    if (getBytes == NULL || charset == NULL) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    bytes = (jbyteArray) (*env)->CallObjectMethod(env, value, getBytes, charset);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    return bytes;
}

static jstring setting_base64(JNIEnv *env, const char *property, const char *envName) {
    jbyteArray bytes = property_bytes(env, property);
    char *encoded;
    jstring result;
    if (bytes != NULL) {
        jsize len = (*env)->GetArrayLength(env, bytes);
        jbyte *data = (*env)->GetByteArrayElements(env, bytes, NULL);
        encoded = base64((const unsigned char *) data, (size_t) len);
        (*env)->ReleaseByteArrayElements(env, bytes, data, JNI_ABORT);
    } else {
        const char *value = getenv(envName);
        if (value == NULL) {
            value = "";
        }
        encoded = base64((const unsigned char *) value, strlen(value));
    }
    if (encoded == NULL) {
        return (*env)->NewStringUTF(env, "");
    }
    result = (*env)->NewStringUTF(env, encoded);
    free(encoded);
    return result;
}

JNIEXPORT jstring JNICALL
Java_com_weltaza_birthdaysongwithname_happybirthdaysong_extra_MyApplication_getMainApi(JNIEnv *env, jclass cls) {
    (void) cls;
    return setting_base64(env, "happybirthday.mainApi", "HAPPYBIRTHDAY_MAIN_API");
}

JNIEXPORT jstring JNICALL
Java_com_weltaza_birthdaysongwithname_happybirthdaysong_extra_MyApplication_getKey1(JNIEnv *env, jclass cls) {
    (void) cls;
    return setting_base64(env, "happybirthday.key1", "HAPPYBIRTHDAY_KEY1");
}

JNIEXPORT jstring JNICALL
Java_com_weltaza_birthdaysongwithname_happybirthdaysong_extra_MyApplication_getKey2(JNIEnv *env, jclass cls) {
    (void) cls;
    return setting_base64(env, "happybirthday.key2", "HAPPYBIRTHDAY_KEY2");
}
