/*
 * Stand-in for the native library megazord: the structs the bindings pass, as their JNA
 * declarations lay them out, and the helpers the generated entry points (tools/MegazordGen.java)
 * call. megazord.c has the helpers.
 */
#include <stdint.h>
#include <string.h>

typedef struct { int32_t capacity; int32_t len; uint8_t* data; } RustBuffer;
typedef struct { int32_t len; const uint8_t* data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;

/* Hands a call to megazord.Megazord.call in Kotlin: args holds the address of each argument. */
void mz_call(const char* ns, const char* fn, void** args, void* ret, RustCallStatus* status);

RustBuffer mz_rustbuffer_alloc(int32_t size, RustCallStatus* status);
RustBuffer mz_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus* status);
void mz_rustbuffer_free(RustBuffer buf, RustCallStatus* status);
RustBuffer mz_rustbuffer_reserve(RustBuffer buf, int32_t additional, RustCallStatus* status);
