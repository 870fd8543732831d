/*
 * Value object for a maintenance screen: a title, a body text and an icon that the constructor
 * always sets to the maintenance drawable. equals, hashCode and toString cover all three fields,
 * so two states built by this constructor are equal whenever their texts are equal.
 */
package app.belravel;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextResource;

import app.util.CompatHelpers;

import uk.gov.ralvavo.ptcalc.R;

public final class ShutteredState {
    public final TextResource body1;
    public final int icon;
    public final TextResource title;

    public ShutteredState(TextResource textResource, TextResource textResource2) {
        int i = R.drawable.ic_maintenance;
        Intrinsics.checkNotNullParameter(textResource, "title");
        Intrinsics.checkNotNullParameter(textResource2, "body1");
        this.title = textResource;
        this.body1 = textResource2;
        this.icon = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShutteredState)) {
            return false;
        }
        ShutteredState shutteredState = (ShutteredState) obj;
        return Intrinsics.areEqual(this.title, shutteredState.title) && Intrinsics.areEqual(this.body1, shutteredState.body1) && this.icon == shutteredState.icon;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Standard 31-multiplier hash, (title*31 + body1)*31 + icon, over the same fields that
        // equals compares.
        return Integer.hashCode(this.icon) + ((this.body1.hashCode() + (this.title.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shuttered(title=");
        sb.append(this.title);
        sb.append(", body1=");
        sb.append(this.body1);
        sb.append(", icon=");
        // Produces text like Shuttered(title=..., body1=..., icon=N), with the icon as its raw
        // resource number.
        return CompatHelpers.buildStringWithInt(sb, this.icon, ")");
    }
}
