/*
 * Stand-in for the native library megazord, C side. The buffers it hands out are its own (malloc
 * and free). mz_call passes a call on through JNI to megazord.Megazord.call, found through the
 * calling thread's context class loader (under Robolectric the sandbox's, where the bindings'
 * classes live); the library is loaded by JNA, so the VM comes from JNI_GetCreatedJavaVMs. A call
 * that cannot reach Kotlin, or that Kotlin reports as a panic, gets status code 2 and the message.
 */
#include <dlfcn.h>
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include "megazord.h"

static RustBuffer mz_copy(const void* data, int32_t len) {
    RustBuffer buf = { len, len, malloc(len > 0 ? len : 1) };
    if (len > 0) memcpy(buf.data, data, len);
    return buf;
}

RustBuffer mz_rustbuffer_alloc(int32_t size, RustCallStatus* status) {
    RustBuffer buf = { size, size, calloc(size > 0 ? size : 1, 1) };
    return buf;
}

RustBuffer mz_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus* status) {
    return mz_copy(bytes.data, bytes.len);
}

void mz_rustbuffer_free(RustBuffer buf, RustCallStatus* status) {
    free(buf.data);
}

RustBuffer mz_rustbuffer_reserve(RustBuffer buf, int32_t additional, RustCallStatus* status) {
    buf.capacity = buf.len + additional;
    buf.data = realloc(buf.data, buf.capacity > 0 ? buf.capacity : 1);
    return buf;
}

static void mz_panic(RustCallStatus* status, const char* ns, const char* fn, const char* message) {
    if (!status) {
        fprintf(stderr, "megazord: %s %s: %s\n", ns, fn, message);
        return;
    }
    status->code = 2;
    status->error_buf = mz_copy(message, (int32_t) strlen(message));
}

static JNIEnv* mz_env(void) {
    static JavaVM* vm;
    JNIEnv* env = NULL;
    if (!vm) {
        jint (*created)(JavaVM**, jsize, jsize*) = (jint (*)(JavaVM**, jsize, jsize*)) dlsym(RTLD_DEFAULT, "JNI_GetCreatedJavaVMs");
        jsize count = 0;
        if (!created || created(&vm, 1, &count) != JNI_OK || count < 1) {
            vm = NULL;
            return NULL;
        }
    }
    return (*vm)->GetEnv(vm, (void**) &env, JNI_VERSION_1_8) == JNI_OK ? env : NULL;
}

static jclass mz_class(JNIEnv* env) {
    jclass threads = (*env)->FindClass(env, "java/lang/Thread");
    jobject thread = (*env)->CallStaticObjectMethod(env, threads, (*env)->GetStaticMethodID(env, threads, "currentThread", "()Ljava/lang/Thread;"));
    jobject loader = (*env)->CallObjectMethod(env, thread, (*env)->GetMethodID(env, threads, "getContextClassLoader", "()Ljava/lang/ClassLoader;"));
    jclass cls = NULL;
    if (loader) {
        jclass loaders = (*env)->FindClass(env, "java/lang/ClassLoader");
        jstring name = (*env)->NewStringUTF(env, "megazord.Megazord");
        cls = (*env)->CallObjectMethod(env, loader, (*env)->GetMethodID(env, loaders, "loadClass", "(Ljava/lang/String;)Ljava/lang/Class;"), name);
        (*env)->DeleteLocalRef(env, name);
        (*env)->DeleteLocalRef(env, loaders);
        (*env)->DeleteLocalRef(env, loader);
    } else {
        cls = (*env)->FindClass(env, "megazord/Megazord");
    }
    (*env)->DeleteLocalRef(env, thread);
    (*env)->DeleteLocalRef(env, threads);
    return cls;
}

void mz_call(const char* ns, const char* fn, void** args, void* ret, RustCallStatus* status) {
    JNIEnv* env = mz_env();
    if (!env) {
        mz_panic(status, ns, fn, "megazord: not called from a Java thread");
        return;
    }
    jclass cls = mz_class(env);
    if (!cls || (*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        mz_panic(status, ns, fn, "megazord: class megazord.Megazord not found");
        return;
    }
    jmethodID call = (*env)->GetStaticMethodID(env, cls, "call", "(Ljava/lang/String;Ljava/lang/String;JJJJ)Ljava/lang/String;");
    if (!call) {
        (*env)->ExceptionClear(env);
        (*env)->DeleteLocalRef(env, cls);
        mz_panic(status, ns, fn, "megazord: no megazord.Megazord.call");
        return;
    }
    jstring jns = (*env)->NewStringUTF(env, ns);
    jstring jfn = (*env)->NewStringUTF(env, fn);
    jstring panic = (*env)->CallStaticObjectMethod(env, cls, call, jns, jfn, (jlong) (intptr_t) args, (jlong) (intptr_t) ret,
        (jlong) (intptr_t) status, (jlong) (intptr_t) (status ? &status->error_buf : NULL));
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        mz_panic(status, ns, fn, "megazord: the Kotlin stand-in threw");
    } else if (panic) {
        const char* message = (*env)->GetStringUTFChars(env, panic, NULL);
        mz_panic(status, ns, fn, message);
        (*env)->ReleaseStringUTFChars(env, panic, message);
        (*env)->DeleteLocalRef(env, panic);
    }
    (*env)->DeleteLocalRef(env, jfn);
    (*env)->DeleteLocalRef(env, jns);
    (*env)->DeleteLocalRef(env, cls);
}
