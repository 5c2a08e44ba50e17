package app.dao;

import app.servers.NotificationDao;
import app.servers.NotificationsQuery;
import database.SqlQuery;

/**
 * The notifications query under the name the unread count uses.
 */
public final class DaoQueryTask extends NotificationsQuery {
    public DaoQueryTask(NotificationDao dao, SqlQuery statement, int queryType) {
        super(dao, statement, queryType);
    }
}
