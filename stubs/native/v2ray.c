/*
 * Stand-in for the tunnel library's native part (libv2ray). It exports only the entry point that
 * com.dradebex.lib.v2ray.V2Real declares and reports the state of this stand-in core.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_dradebex_lib_v2ray_V2Real_getState(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "stand-in core ready");
}
