// Stand-in for com.google.android.ump.FormError (Google User Messaging Platform). The stand-in
// never fails, so it never makes one.
package com.google.android.ump;

public final class FormError {
    private FormError() {
    }
}
