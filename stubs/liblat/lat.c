/*
 * Stand-in for liblat, the native library that com.syvodor.lat.LatM loads (System.loadLibrary("lat")).
 * It holds none of the original library's keys or algorithms; it uses its own keyed transform, which
 * the stand-in server mirrors in Java (stubs/server/cn/dalletor/stub/server/Lat.java), so that
 * passwords, request signatures and encrypted payloads round-trip between the app and that server.
 *
 * Transform: a key is SECRET + label + 0x00 + extra (tenant code or caller key).
 *   keystream block i = SHA-256(key || be32(i)); ciphertext = plaintext XOR keystream;
 *   tag = SHA-256(key || 0xFFFFFFFF || plaintext)[0..4]; encrypted text = base64(ciphertext || tag)
 *   (hex for ea/da, whose output is used as a preference key).
 *   A signature (isv) is hex(SHA-256(key || path || '\n' || timestamp)), keyed by the tenant code.
 * Decryption of text that is not ours (bad encoding or tag) throws IllegalArgumentException.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <stdio.h>

static const char SECRET[] = "lat-stand-in/v1";

/* ---- SHA-256 ---- */
typedef struct { uint32_t h[8]; uint8_t buf[64]; uint64_t len; size_t n; } sha256;

static const uint32_t K[64] = {
    0x428a2f98,0x71374491,0xb5c0fbcf,0xe9b5dba5,0x3956c25b,0x59f111f1,0x923f82a4,0xab1c5ed5,
    0xd807aa98,0x12835b01,0x243185be,0x550c7dc3,0x72be5d74,0x80deb1fe,0x9bdc06a7,0xc19bf174,
    0xe49b69c1,0xefbe4786,0x0fc19dc6,0x240ca1cc,0x2de92c6f,0x4a7484aa,0x5cb0a9dc,0x76f988da,
    0x983e5152,0xa831c66d,0xb00327c8,0xbf597fc7,0xc6e00bf3,0xd5a79147,0x06ca6351,0x14292967,
    0x27b70a85,0x2e1b2138,0x4d2c6dfc,0x53380d13,0x650a7354,0x766a0abb,0x81c2c92e,0x92722c85,
    0xa2bfe8a1,0xa81a664b,0xc24b8b70,0xc76c51a3,0xd192e819,0xd6990624,0xf40e3585,0x106aa070,
    0x19a4c116,0x1e376c08,0x2748774c,0x34b0bcb5,0x391c0cb3,0x4ed8aa4a,0x5b9cca4f,0x682e6ff3,
    0x748f82ee,0x78a5636f,0x84c87814,0x8cc70208,0x90befffa,0xa4506ceb,0xbef9a3f7,0xc67178f2};

#define ROR(x,n) (((x) >> (n)) | ((x) << (32 - (n))))

static void sha_block(sha256 *s, const uint8_t *p) {
    uint32_t w[64], a, b, c, d, e, f, g, h;
    for (int i = 0; i < 16; i++)
        w[i] = (uint32_t)p[4*i] << 24 | (uint32_t)p[4*i+1] << 16 | (uint32_t)p[4*i+2] << 8 | p[4*i+3];
    for (int i = 16; i < 64; i++) {
        uint32_t s0 = ROR(w[i-15], 7) ^ ROR(w[i-15], 18) ^ (w[i-15] >> 3);
        uint32_t s1 = ROR(w[i-2], 17) ^ ROR(w[i-2], 19) ^ (w[i-2] >> 10);
        w[i] = w[i-16] + s0 + w[i-7] + s1;
    }
    a = s->h[0]; b = s->h[1]; c = s->h[2]; d = s->h[3]; e = s->h[4]; f = s->h[5]; g = s->h[6]; h = s->h[7];
    for (int i = 0; i < 64; i++) {
        uint32_t t1 = h + (ROR(e, 6) ^ ROR(e, 11) ^ ROR(e, 25)) + ((e & f) ^ (~e & g)) + K[i] + w[i];
        uint32_t t2 = (ROR(a, 2) ^ ROR(a, 13) ^ ROR(a, 22)) + ((a & b) ^ (a & c) ^ (b & c));
        h = g; g = f; f = e; e = d + t1; d = c; c = b; b = a; a = t1 + t2;
    }
    s->h[0] += a; s->h[1] += b; s->h[2] += c; s->h[3] += d; s->h[4] += e; s->h[5] += f; s->h[6] += g; s->h[7] += h;
}

static void sha_init(sha256 *s) {
    static const uint32_t iv[8] = {0x6a09e667,0xbb67ae85,0x3c6ef372,0xa54ff53a,0x510e527f,0x9b05688c,0x1f83d9ab,0x5be0cd19};
    memcpy(s->h, iv, sizeof iv); s->len = 0; s->n = 0;
}

static void sha_update(sha256 *s, const uint8_t *p, size_t len) {
    s->len += len;
    while (len--) {
        s->buf[s->n++] = *p++;
        if (s->n == 64) { sha_block(s, s->buf); s->n = 0; }
    }
}

static void sha_final(sha256 *s, uint8_t out[32]) {
    uint64_t bits = s->len * 8;
    uint8_t pad = 0x80, zero = 0, lb[8];
    sha_update(s, &pad, 1);
    while (s->n != 56) sha_update(s, &zero, 1);
    for (int i = 0; i < 8; i++) lb[i] = (uint8_t)(bits >> (56 - 8*i));
    sha_update(s, lb, 8);
    for (int i = 0; i < 8; i++) {
        out[4*i] = s->h[i] >> 24; out[4*i+1] = s->h[i] >> 16; out[4*i+2] = s->h[i] >> 8; out[4*i+3] = s->h[i];
    }
}

/* ---- bytes ---- */
typedef struct { uint8_t *p; size_t n; } bytes;

static bytes make_key(const char *label, bytes extra) {
    size_t ls = strlen(SECRET), ll = strlen(label);
    bytes k; k.n = ls + ll + 1 + extra.n; k.p = malloc(k.n + 1);
    memcpy(k.p, SECRET, ls); memcpy(k.p + ls, label, ll); k.p[ls + ll] = 0;
    if (extra.n) memcpy(k.p + ls + ll + 1, extra.p, extra.n);
    return k;
}

static void xor_stream(bytes key, uint8_t *data, size_t n) {
    uint8_t block[32], ctr[4];
    for (size_t off = 0, i = 0; off < n; off += 32, i++) {
        sha256 s; sha_init(&s); sha_update(&s, key.p, key.n);
        ctr[0] = i >> 24; ctr[1] = i >> 16; ctr[2] = i >> 8; ctr[3] = i;
        sha_update(&s, ctr, 4); sha_final(&s, block);
        for (size_t j = 0; j < 32 && off + j < n; j++) data[off + j] ^= block[j];
    }
}

static void make_tag(bytes key, const uint8_t *plain, size_t n, uint8_t tag[4]) {
    static const uint8_t ff[4] = {0xff, 0xff, 0xff, 0xff};
    uint8_t d[32]; sha256 s; sha_init(&s);
    sha_update(&s, key.p, key.n); sha_update(&s, ff, 4); sha_update(&s, plain, n); sha_final(&s, d);
    memcpy(tag, d, 4);
}

static const char B64[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

static char *b64_encode(const uint8_t *p, size_t n) {
    char *o = malloc((n + 2) / 3 * 4 + 1), *q = o;
    for (size_t i = 0; i < n; i += 3) {
        uint32_t v = (uint32_t)p[i] << 16 | (i + 1 < n ? p[i+1] << 8 : 0) | (i + 2 < n ? p[i+2] : 0);
        *q++ = B64[v >> 18 & 63]; *q++ = B64[v >> 12 & 63];
        *q++ = i + 1 < n ? B64[v >> 6 & 63] : '=';
        *q++ = i + 2 < n ? B64[v & 63] : '=';
    }
    *q = 0; return o;
}

static int b64_val(char c) {
    const char *p = c ? strchr(B64, c) : NULL;
    return p ? (int)(p - B64) : -1;
}

/* returns 0 on bad input */
static int b64_decode(const char *s, bytes *out) {
    size_t len = strlen(s);
    if (len % 4) return 0;
    out->p = malloc(len / 4 * 3 + 1); out->n = 0;
    for (size_t i = 0; i < len; i += 4) {
        int v[4], pad = 0;
        for (int j = 0; j < 4; j++) {
            if (s[i+j] == '=' && i + 4 == len && j >= 2) { v[j] = 0; pad++; continue; }
            if (pad || (v[j] = b64_val(s[i+j])) < 0) { free(out->p); return 0; }
        }
        uint32_t x = v[0] << 18 | v[1] << 12 | v[2] << 6 | v[3];
        out->p[out->n++] = x >> 16;
        if (pad < 2) out->p[out->n++] = x >> 8;
        if (pad < 1) out->p[out->n++] = x;
    }
    return 1;
}

static char *hex_encode(const uint8_t *p, size_t n) {
    char *o = malloc(n * 2 + 1);
    for (size_t i = 0; i < n; i++) sprintf(o + 2*i, "%02x", p[i]);
    o[n*2] = 0; return o;
}

static int hex_decode(const char *s, bytes *out) {
    size_t len = strlen(s);
    if (len % 2) return 0;
    out->p = malloc(len / 2 + 1); out->n = len / 2;
    for (size_t i = 0; i < out->n; i++) {
        unsigned v;
        if (sscanf(s + 2*i, "%2x", &v) != 1) { free(out->p); return 0; }
        out->p[i] = (uint8_t)v;
    }
    return 1;
}

/* encrypt plain with key; returns malloc'd text */
static char *seal(bytes key, bytes plain, int hex) {
    bytes c; c.n = plain.n + 4; c.p = malloc(c.n);
    memcpy(c.p, plain.p, plain.n);
    make_tag(key, plain.p, plain.n, c.p + plain.n);
    xor_stream(key, c.p, plain.n);
    char *o = hex ? hex_encode(c.p, c.n) : b64_encode(c.p, c.n);
    free(c.p); return o;
}

/* decrypt text with key; returns 0 when the text is not ours */
static int open_(bytes key, const char *text, int hex, bytes *plain) {
    bytes c; uint8_t tag[4];
    if (!(hex ? hex_decode(text, &c) : b64_decode(text, &c))) return 0;
    if (c.n < 4) { free(c.p); return 0; }
    plain->n = c.n - 4; plain->p = c.p;
    xor_stream(key, c.p, plain->n);
    make_tag(key, c.p, plain->n, tag);
    if (memcmp(tag, c.p + plain->n, 4)) { free(c.p); return 0; }
    return 1;
}

/* ---- JNI glue: Java strings as UTF-8 through String.getBytes / new String ---- */
static bytes jbytes(JNIEnv *env, jstring s) {
    bytes b = {NULL, 0};
    if (!s) return b;
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jmethodID m = (*env)->GetMethodID(env, cls, "getBytes", "(Ljava/lang/String;)[B");
    jbyteArray arr = (jbyteArray)(*env)->CallObjectMethod(env, s, m, (*env)->NewStringUTF(env, "UTF-8"));
    b.n = (*env)->GetArrayLength(env, arr);
    b.p = malloc(b.n + 1);
    (*env)->GetByteArrayRegion(env, arr, 0, b.n, (jbyte *)b.p);
    b.p[b.n] = 0;
    return b;
}

static jstring jstr(JNIEnv *env, const uint8_t *p, size_t n) {
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "([BLjava/lang/String;)V");
    jbyteArray arr = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, arr, 0, n, (const jbyte *)p);
    return (jstring)(*env)->NewObject(env, cls, ctor, arr, (*env)->NewStringUTF(env, "UTF-8"));
}

static jstring do_seal(JNIEnv *env, const char *label, jstring extra, jstring text, int hex) {
    if (!text) return NULL;
    bytes e = jbytes(env, extra), key = make_key(label, e), plain = jbytes(env, text);
    char *o = seal(key, plain, hex);
    jstring r = (*env)->NewStringUTF(env, o);
    free(o); free(plain.p); free(key.p); free(e.p);
    return r;
}

static jstring do_open(JNIEnv *env, const char *label, jstring extra, jstring text, int hex) {
    if (!text) return NULL;
    bytes e = jbytes(env, extra), key = make_key(label, e), in = jbytes(env, text), plain;
    jstring r = NULL;
    if (open_(key, (const char *)in.p, hex, &plain)) {
        r = jstr(env, plain.p, plain.n);
        free(plain.p);
    } else {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), "lat: cannot decrypt");
    }
    free(in.p); free(key.p); free(e.p);
    return r;
}

/* sensitive words */
JNIEXPORT jstring JNICALL Java_com_syvodor_lat_LatM_dsw(JNIEnv *env, jobject self, jobject ctx, jstring h) {
    return do_open(env, "dsw", NULL, h, 0);
}

/* server-setup QR content */
JNIEXPORT jstring JNICALL Java_com_syvodor_lat_LatM_dq(JNIEnv *env, jobject self, jobject ctx, jstring h) {
    return do_open(env, "dq", NULL, h, 0);
}

/* response data keyed by tenant code */
JNIEXPORT jstring JNICALL Java_com_syvodor_lat_LatM_dos(JNIEnv *env, jobject self, jobject ctx, jstring h, jstring hh) {
    return do_open(env, "dos", h, hh, 0);
}

/* passwords and codes (encryptKey + secret) */
JNIEXPORT jstring JNICALL Java_com_syvodor_lat_LatM_ep(JNIEnv *env, jobject self, jobject ctx, jstring h) {
    return do_seal(env, "ep", NULL, h, 0);
}

/* data keyed by a caller key */
JNIEXPORT jstring JNICALL Java_com_syvodor_lat_LatM_doi(JNIEnv *env, jobject self, jobject ctx, jstring h, jstring hh) {
    return do_open(env, "doi", h, hh, 0);
}

/* local store: encrypt / decrypt with the caller's key */
JNIEXPORT jstring JNICALL Java_com_syvodor_lat_LatM_ea(JNIEnv *env, jobject self, jobject ctx, jstring h, jstring hh) {
    return do_seal(env, "sp", h, hh, 1);
}

JNIEXPORT jstring JNICALL Java_com_syvodor_lat_LatM_da(JNIEnv *env, jobject self, jobject ctx, jstring h, jstring hh) {
    return do_open(env, "sp", h, hh, 1);
}

/* system config */
JNIEXPORT jstring JNICALL Java_com_syvodor_lat_LatM_dis(JNIEnv *env, jobject self, jobject ctx, jstring h) {
    return do_open(env, "dis", NULL, h, 0);
}

/* request signature */
JNIEXPORT jstring JNICALL Java_com_syvodor_lat_LatM_isv(JNIEnv *env, jobject self, jobject ctx, jstring h, jstring hh, jlong hhh) {
    bytes e = jbytes(env, h), key = make_key("isv", e), path = jbytes(env, hh);
    char ts[32]; uint8_t d[32]; sha256 s;
    snprintf(ts, sizeof ts, "\n%lld", (long long)hhh);
    sha_init(&s); sha_update(&s, key.p, key.n); sha_update(&s, path.p, path.n);
    sha_update(&s, (const uint8_t *)ts, strlen(ts)); sha_final(&s, d);
    char *o = hex_encode(d, 32);
    jstring r = (*env)->NewStringUTF(env, o);
    free(o); free(path.p); free(key.p); free(e.p);
    return r;
}
