package infomessage;

import flow.Flow;
import flow.FlowCollector;

import core.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import source.SourceFlow;

/**
 * Wraps an upstream flow and forwards its values through a ForwardingCollector chosen by kind.
 */
public final class DispatchingFlow implements Flow {
   // Selects which mapping the forwarding collector applies to upstream values.
   public final int kind;
   public final Flow upstream;
   public final InfoMessageViewModel viewModel;

   public DispatchingFlow(SourceFlow upstream, InfoMessageViewModel viewModel, int kind) {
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
            Object result = this.upstream.collect(new ForwardingCollector(collector, this.viewModel, 0), continuation);
            // Passes the suspension marker through unchanged so the coroutine resumes; otherwise
            // completion is reported as Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
         }
         default: {
            Object result = this.upstream.collect(new ForwardingCollector(collector, this.viewModel, 1), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
         }
      }
   }
}
