/*
 * A PaymentError carrying an integer code. Two instances are equal exactly when their codes match,
 * and the hash is the code's Integer hash, so code 500 hashes to 500.
 */
package app.payment2;

public final class ServerErrorState extends PaymentError {
   public final int code;

   public ServerErrorState(int code) {
      super();
      this.code = code;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ServerErrorState)) {
         return false;
      }
      ServerErrorState other = (ServerErrorState)o;
      return this.code == other.code;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.code);
   }

   @Override
   public final String toString() {
      return "ServerError(code=" + this.code + ")";
   }

}
