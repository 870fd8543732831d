package app.receiver;

import i8.c_2;

/**
 * Wraps a single service instance given at construction.
 */
public final class ServiceHolder {
   public final c_2 service;

   public ServiceHolder(c_2 service) {
      this.service = service;
   }
}
