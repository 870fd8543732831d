package app.obdanix;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.h0_2;

import app.di.ObjectFactory;

import Y6.d_2;

import app.data.ScreenStateViewModel;

import uk.gov.ralvavo.ptcalc.presentation.main.obdanix.PaperlessReminder;

/**
 * The type field must be set before a is called; it is mutable because it is not passed to the
 * constructor.
 */
public final class PaperlessReminderViewModelFactory implements h0_2 {
    public final W7.a_2 analytics;
    public PaperlessReminder type;
    public final W7.a_2 userRepository;

    public PaperlessReminderViewModelFactory(r7.c_2 repository, ObjectFactory objectFactory) {
        d_2.v(repository, "userRepository");
        d_2.v(objectFactory, "analytics");
        this.userRepository = repository;
        this.analytics = objectFactory;
    }

    @Override
    public final e0_2 a(Class cls) {
        PaperlessReminder paperlessReminder = this.type;
        // A missing type fails through d_2.j0, which reports the uninitialised "type"; the throw
        // null is never reached.
        if (paperlessReminder == null) {
            d_2.j0("type");
            throw null;
        }
        Object obj = this.userRepository.get();
        d_2.u(obj, "get(...)");
        Object obj2 = this.analytics.get();
        d_2.u(obj2, "get(...)");
        return new PaperlessReminderViewModel(paperlessReminder, (ScreenStateViewModel) obj, (ReminderAnalytics) obj2);
    }
}
