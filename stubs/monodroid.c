/*
 * Stand-in for the .NET for Android runtime's native side (libmonodroid), which cannot be had here.
 * Runtime.register binds each native method that a peer lists to a libffi closure. A bound call
 * stands in for a managed type that does not override the callback: it calls the base class's
 * method of the same name without the "n_" prefix with the same arguments and returns what that
 * returns, or null or zero where that method is abstract.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
	ffi_cif cif;
	ffi_type **types;
	jclass base;
	jmethodID method;	/* NULL where the base method is abstract */
	char ret;
	int count;
	char params [256];	/* one type letter a parameter, 'L' for objects and arrays */
} Binding;

static ffi_type *
ffi_type_of (char t)
{
	switch (t) {
	case 'Z': return &ffi_type_uint8;
	case 'B': return &ffi_type_sint8;
	case 'C': return &ffi_type_uint16;
	case 'S': return &ffi_type_sint16;
	case 'I': return &ffi_type_sint32;
	case 'J': return &ffi_type_sint64;
	case 'F': return &ffi_type_float;
	case 'D': return &ffi_type_double;
	case 'V': return &ffi_type_void;
	default: return &ffi_type_pointer;
	}
}

static void
call_base (ffi_cif *cif, void *ret, void **args, void *data)
{
	Binding *b = data;
	JNIEnv *env = *(JNIEnv **) args [0];
	jobject self = *(jobject *) args [1];
	if (b->method == NULL) {
		if (b->ret != 'V')
			memset (ret, 0, cif->rtype->size > sizeof (ffi_arg) ? cif->rtype->size : sizeof (ffi_arg));
		return;
	}
	jvalue values [256];
	for (int i = 0; i < b->count; i++) {
		void *a = args [i + 2];
		switch (b->params [i]) {
		case 'Z': values [i].z = *(jboolean *) a; break;
		case 'B': values [i].b = *(jbyte *) a; break;
		case 'C': values [i].c = *(jchar *) a; break;
		case 'S': values [i].s = *(jshort *) a; break;
		case 'I': values [i].i = *(jint *) a; break;
		case 'J': values [i].j = *(jlong *) a; break;
		case 'F': values [i].f = *(jfloat *) a; break;
		case 'D': values [i].d = *(jdouble *) a; break;
		default: values [i].l = *(jobject *) a; break;
		}
	}
	switch (b->ret) {
	case 'V': (*env)->CallNonvirtualVoidMethodA (env, self, b->base, b->method, values); break;
	case 'Z': *(ffi_arg *) ret = (*env)->CallNonvirtualBooleanMethodA (env, self, b->base, b->method, values); break;
	case 'B': *(ffi_sarg *) ret = (*env)->CallNonvirtualByteMethodA (env, self, b->base, b->method, values); break;
	case 'C': *(ffi_arg *) ret = (*env)->CallNonvirtualCharMethodA (env, self, b->base, b->method, values); break;
	case 'S': *(ffi_sarg *) ret = (*env)->CallNonvirtualShortMethodA (env, self, b->base, b->method, values); break;
	case 'I': *(ffi_sarg *) ret = (*env)->CallNonvirtualIntMethodA (env, self, b->base, b->method, values); break;
	case 'J': *(jlong *) ret = (*env)->CallNonvirtualLongMethodA (env, self, b->base, b->method, values); break;
	case 'F': *(jfloat *) ret = (*env)->CallNonvirtualFloatMethodA (env, self, b->base, b->method, values); break;
	case 'D': *(jdouble *) ret = (*env)->CallNonvirtualDoubleMethodA (env, self, b->base, b->method, values); break;
	default: *(jobject *) ret = (*env)->CallNonvirtualObjectMethodA (env, self, b->base, b->method, values); break;
	}
}

/* Reads the type letters of sig's parameters and return value into b. */
static void
parse_signature (Binding *b, const char *sig)
{
	const char *p = sig + 1;
	b->count = 0;
	while (*p != ')' && b->count < 256) {
		char t = *p;
		while (*p == '[')
			p++;
		if (*p == 'L')
			p = strchr (p, ';');
		b->params [b->count++] = t == '[' ? 'L' : t;
		p++;
	}
	b->ret = p [1] == '[' ? 'L' : p [1];
}

JNIEXPORT void JNICALL
Java_mono_android_Runtime_register (JNIEnv *env, jclass runtime, jstring managedType, jclass nativeClass, jstring methods)
{
	const char *utf = (*env)->GetStringUTFChars (env, methods, NULL);
	char *list = strdup (utf);
	(*env)->ReleaseStringUTFChars (env, methods, utf);
	jclass base = (*env)->NewGlobalRef (env, (*env)->GetSuperclass (env, nativeClass));
	jclass reflected = (*env)->FindClass (env, "java/lang/reflect/Method");
	jmethodID getModifiers = (*env)->GetMethodID (env, reflected, "getModifiers", "()I");
	char *rest = list, *line;
	while ((line = strtok_r (rest, "\n", &rest)) != NULL) {
		char *sig = strchr (line, ':');
		char *handler = sig ? strchr (sig + 1, ':') : NULL;
		if (handler == NULL)
			break;
		*sig++ = '\0';
		*handler = '\0';
		Binding *b = calloc (1, sizeof (Binding));
		parse_signature (b, sig);
		b->base = base;
		b->method = (*env)->GetMethodID (env, base, strncmp (line, "n_", 2) == 0 ? line + 2 : line, sig);
		if (b->method == NULL)
			break;
		jobject m = (*env)->ToReflectedMethod (env, base, b->method, JNI_FALSE);
		if ((*env)->CallIntMethod (env, m, getModifiers) & 0x400)	/* Modifier.ABSTRACT */
			b->method = NULL;
		b->types = calloc (b->count + 2, sizeof (ffi_type *));
		b->types [0] = b->types [1] = &ffi_type_pointer;
		for (int i = 0; i < b->count; i++)
			b->types [i + 2] = ffi_type_of (b->params [i]);
		ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, b->count + 2, ffi_type_of (b->ret), b->types);
		void *code;
		ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
		ffi_prep_closure_loc (closure, &b->cif, call_base, b, code);
		JNINativeMethod native = { line, sig, code };
		if ((*env)->RegisterNatives (env, nativeClass, &native, 1) != 0)
			break;
	}
	free (list);
}
