/*
 * A BanksState that carries an int code. Equality, the hash and the string form depend only on the
 * code, so two errors with the same code act as the same value. Example: new ServerError(503)
 * prints as ServerError(code=503).
 */
package app.state4;

public final class ServerError extends BanksState {
   public final int code;

   public ServerError(int code) {
      super();
      this.code = code;
   }

   public boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         return true;
      } else if (!(other instanceof ServerError)) {
         return false;
      } else if (this.code != ((ServerError)other).code) {
         return result;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.code);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("ServerError(code=");
      builder.append(this.code);
      builder.append(')');
      return builder.toString();
   }
}
