/*
 * Immutable account value whose private constructor is called only for EMPTY, so every field reads
 * false or null. equals and hashCode cover the same nine fields in the same order, which keeps
 * them consistent.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public final class AccountInfo implements com.google.android.gms.common.api.a.d {
   /**
    * The only instance built in this class; every getter on it returns false or null.
    */
   public static final AccountInfo EMPTY = new AccountInfo(false, false, null, false, null, null, false, null, null);
   private final boolean signedIn;
   private final boolean verified;
   private final String email;
   private final boolean premium;
   private final String displayName;
   private final String photoUrl;
   private final boolean trusted;
   /**
    * The timestamps are boxed Longs, so they can be null, and equals compares them with
    * Objects.equal rather than ==.
    */
   private final Long createdAtMillis;
   private final Long updatedAtMillis;

   // Every instance holds the default values; the arguments are not stored.
   private AccountInfo(
      boolean signedIn,
      boolean verified,
      String email,
      boolean premium,
      String displayName,
      String photoUrl,
      boolean trusted,
      Long createdAtMillis,
      Long updatedAtMillis
   ) {
      this.signedIn = false;
      this.verified = false;
      this.email = null;
      this.premium = false;
      this.trusted = false;
      this.displayName = null;
      this.photoUrl = null;
      this.createdAtMillis = null;
      this.updatedAtMillis = null;
   }

   public final boolean isSignedIn() {
      return this.signedIn;
   }

   public final boolean isVerified() {
      return this.verified;
   }

   public final String getEmail() {
      return this.email;
   }

   public final boolean isPremium() {
      return this.premium;
   }

   public final boolean isTrusted() {
      return this.trusted;
   }

   public final String getDisplayName() {
      return this.displayName;
   }

   public final String getPhotoUrl() {
      return this.photoUrl;
   }

   public final Long getCreatedAtMillis() {
      return this.createdAtMillis;
   }

   public final Long getUpdatedAtMillis() {
      return this.updatedAtMillis;
   }

   @Override
   public final boolean equals(Object o) {
      // Identity shortcut, which is true at once for EMPTY compared with itself.
      if (o == this) {
         return true;
      } else if (!(o instanceof AccountInfo)) {
         return false;
      } else {
         AccountInfo other = (AccountInfo)o;
         // The primitives compare with == and the nullable fields compare with Objects.equal, so
         // two nulls count as equal.
         return this.signedIn == other.signedIn
            && this.verified == other.verified
            && Objects.equal(this.email, other.email)
            && this.premium == other.premium
            && this.trusted == other.trusted
            && Objects.equal(this.displayName, other.displayName)
            && Objects.equal(this.photoUrl, other.photoUrl)
            && Objects.equal(this.createdAtMillis, other.createdAtMillis)
            && Objects.equal(this.updatedAtMillis, other.updatedAtMillis);
      }
   }

   @Override
   public final int hashCode() {
      // Combines the same fields as equals in the same order, so equal instances produce equal
      // hashes.
      return Objects.hashCode(this.signedIn, this.verified, this.email, this.premium, this.trusted, this.displayName, this.photoUrl, this.createdAtMillis, this.updatedAtMillis);
   }
}
