/*
 * An immutable pair of English and Welsh addresses, either of which may be null.
 * LocalisationPreferences picks one of them. equals compares both fields and treats two nulls as
 * equal, and hashCode follows the same fields, so equal pairs hash alike.
 */
package localisation;

public final class EnglishWelshUrls {
    public final String englishUrl;
    public final String welshUrl;

    public EnglishWelshUrls(String englishUrl, String welshUrl) {
        this.englishUrl = englishUrl;
        this.welshUrl = welshUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnglishWelshUrls)) {
            return false;
        }
        EnglishWelshUrls englishWelshUrls = (EnglishWelshUrls) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.englishUrl, englishWelshUrls.englishUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.welshUrl, englishWelshUrls.welshUrl);
    }

    @Override
    public final int hashCode() {
        String str = this.englishUrl;
        // The English hash times 31 plus the Welsh hash, with null counting as 0. A pair with both
        // addresses null hashes to 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.welshUrl;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("EnglishWelshUrls(englishUrl=").append(this.englishUrl).append(", welshUrl=").append(this.welshUrl).append(")").toString();
    }
}
