package app.message.render;

import sd.j_2;

public final class HtmlCompressor {
    public final ea.a_2 compressor = new com.googlecode.htmlcompressor.compressor.a_2();

    public final String compress(String str) {
        String result = this.compressor.a(str);
        n6.e_2.e(result, "result");
        // Three passes in order map "<br> " to "<br>", "<br/> " to "<br/>", and "<p> " to "<p>".
        return j_2.T(j_2.T(j_2.T(result, "<br> ", "<br>", false, 4), "<br/> ", "<br/>", false, 4), "<p> ", "<p>", false, 4);
    }
}
