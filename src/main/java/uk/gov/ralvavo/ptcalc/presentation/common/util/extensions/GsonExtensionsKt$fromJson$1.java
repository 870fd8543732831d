/*
 * Empty Gson TypeToken subclass whose type argument, Object, Gson reads reflectively.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.util.extensions;

import com.google.gson.reflect.TypeToken;

public final class GsonExtensionsKt$fromJson$1 extends TypeToken<Object> {}
