/*
 * Carries the DataSource passed to its constructor in a public final field and declares no
 * methods.
 */
package app.reflect;

import app.core.DataSource;

public final class SessionInfoSource implements NotSentCardState {
    public final DataSource dataSource;

    public SessionInfoSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
