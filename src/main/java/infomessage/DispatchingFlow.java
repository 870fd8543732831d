package infomessage;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Wraps an upstream flow and forwards its values through the InfoMessageCollector chosen by kind
 * (0: the message list, 1: the new screen's content).
 */
public final class DispatchingFlow implements Flow {
   // Selects which mapping the forwarding collector applies to upstream values.
   public final int kind;
   public final Flow upstream;
   public final InfoMessageViewModel viewModel;

   public DispatchingFlow(Flow upstream, InfoMessageViewModel viewModel, int kind) {
      this.kind = kind;
      this.upstream = upstream;
      this.viewModel = viewModel;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      // Any kind other than 0 falls to the second mapping, so only 0 and 1 need to be told apart.
      switch (this.kind) {
         case 0: {
            Object result = this.upstream.collect(new InfoMessageCollector.ContentCollector(collector, this.viewModel), continuation);
            // Passes the suspension marker through unchanged so the coroutine resumes; otherwise
            // completion is reported as Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
         }
         default: {
            Object result = this.upstream.collect(new InfoMessageCollector.TitledCollector(collector, this.viewModel), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
         }
      }
   }
}
