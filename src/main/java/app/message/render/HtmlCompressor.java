/*
 * Minifies HTML with the htmlcompressor library, then removes the space left after each br, br/
 * and p tag.
 */
package app.message.render;

import com.googlecode.htmlcompressor.compressor.Compressor;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlCompressor {
    public final Compressor compressor = new com.googlecode.htmlcompressor.compressor.HtmlCompressor();

    public final String compress(String str) {
        String result = this.compressor.compress(str);
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // Each replace removes one space per occurrence, so "<p>  x" becomes "<p> x", not "<p>x".
        return result.replace("<br> ", "<br>").replace("<br/> ", "<br/>").replace("<p> ", "<p>");
    }
}
