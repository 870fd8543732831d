/*
 * A Condition that passes the state currently held in stateRef, read on each test, and the fixed
 * index to owner.evaluate.
 */
package app.state

import app.condition.Condition
import kotlin.jvm.internal.Ref

class StateCondition(val owner: StateOwner, val stateRef: Ref.ObjectRef<StateValue<*>>, val index: Int) : Condition {
    override fun test(): Boolean = owner.evaluate(stateRef.element, index)
}
