/*
 * Reads the inbox message HTML template and records where its HTML placeholder sits, keeping the
 * text after the placeholder as suffix.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateHolder {

    public final TemplateLoader loader;

    public final String template;

    public final int partialIndex;

    public final String suffix;

    public TemplateHolder(TemplateLoader loader) {
        this.loader = loader;
        String content = loader.assetsUtil.readAsset("inbox_message_template.html");
        Intrinsics.checkNotNullExpressionValue(content, "getFileContent(...)");
        this.template = content;
        this.partialIndex = kotlin.text.StringsKt.indexOf(this.template, "{{{HTML_PARTIAL}}}", 0, false);
        // 18 is the length of the placeholder.
        content = this.template.substring(this.partialIndex + 18);
        Intrinsics.checkNotNullExpressionValue(content, "substring(...)");
        this.suffix = content;
    }
}
