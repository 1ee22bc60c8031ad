// Part of the stand-in wallet server (stubs/stubserver): notification endpoints, answered from State.notices
// (the notices other areas write, e.g. after a transfer) and the wallet's topic subscriptions (ExtrasState):
// fetchNotifications (old list, pages from 1), fetchNotificationTypes (v2 list of one type, pages from 0),
// updateNotificationStatus (one read / "-1" = all read), fetchNotificationSubs, updateNotificationSub.
// The unread count (fetchUnreadNotifications) is HomeHandlers', from the same notices.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class NotificationHandlers {
    private NotificationHandlers() {}

    static final int PAGE_SIZE = 10;

    static void install(StubServer s) {
        s.register("fetchNotifications", NotificationHandlers::fetchNotifications);
        s.register("fetchNotificationTypes", NotificationHandlers::fetchNotificationTypes);
        s.register("updateNotificationStatus", NotificationHandlers::updateNotificationStatus);
        s.register("fetchNotificationSubs", NotificationHandlers::fetchNotificationSubs);
        s.register("updateNotificationSub", NotificationHandlers::updateNotificationSub);
    }

    /** The wallet's notices, newest first. */
    static List<Notice> notices(State st, Account a) {
        List<Notice> out = new ArrayList<>();
        for (int i = st.notices.size() - 1; i >= 0; i--) {
            if (st.notices.get(i).msisdn.equals(a.msisdn)) out.add(st.notices.get(i));
        }
        return out;
    }

    // fetchNotifications(NotificationRequest{page}) -> NotificationResponse{messages: {paging, results: [Notification]}}
    static Object fetchNotifications(Call c) {
        State st = c.state;
        Account a = c.account();
        List<Object> rows = new ArrayList<>();
        for (Notice n : notices(st, a)) {
            rows.add(Json.map(
                    "id", n.id,
                    "refID", n.transId == null ? String.valueOf(n.id) : n.transId,
                    "createTime", n.time,
                    "updateTime", ExtrasState.dateTime(n.time),
                    "sender", "E-money",
                    "receiverMsisdn", n.msisdn,
                    "mobileUserAccountID", 1L,
                    "channel", "APP",
                    "title", n.title,
                    "shortContent", n.content,
                    "messageType", String.valueOf(n.type),
                    "status", n.read ? 1L : 0L,
                    "contentType", "text",
                    "contentLanguage", "en",
                    "fullContent", n.content,
                    "mobileLoginDeviceID", 0L,
                    "createTimeFormat", ExtrasState.dateTime(n.time),
                    "content", n.content));
        }
        int page = c.intParam("page", 1);
        Map<String, Object> r = Json.ok();
        r.put("messages", ExtrasState.page(rows, page, PAGE_SIZE, page == 0 ? 0 : 1));
        return r;
    }

    /** The app's NotificationV2 of a notice. */
    static Map<String, Object> v2(Notice n) {
        return Json.map(
                "notificationId", n.id,
                "notificationCustomerId", n.id,
                "notificationType", n.type,
                "titleEn", n.title, "messageEn", n.content,
                "titleKh", n.title, "messageKh", n.content,
                "titleCn", n.title, "messageCn", n.content,
                "titleVi", n.title, "messageVi", n.content,
                "createdTime", n.time,
                "readStatus", n.read ? 1 : 0,
                "image", null,
                "state", 1L,
                "type", (long) n.type,
                "from", 0);
    }

    // fetchNotificationTypes(NotificationTypeRequest{notificationType, page}) -> NotificationTypeResponse: the
    // notices of that type (1 notification, 2 policy, 3 promotion, 4 transaction; empty = all), pages from 0.
    static Object fetchNotificationTypes(Call c) {
        State st = c.state;
        Account a = c.account();
        int type = c.intParam("notificationType", 0);
        List<Object> rows = new ArrayList<>();
        for (Notice n : notices(st, a)) {
            if (type > 0 && n.type != type) continue;
            rows.add(v2(n));
        }
        Map<String, Object> r = Json.ok();
        r.put("transId", "");
        r.put("requireOtp", 0);
        r.put("expiredOtp", 0);
        r.put("currency", Account.USD);
        r.put("balance", a.usdText());
        r.put("transTime", System.currentTimeMillis());
        r.put("statusNotifi", String.valueOf(st.unreadCount(a.msisdn)));
        r.put("notificationCMSInfo", "");
        r.put("notifications", ExtrasState.page(rows, c.intParam("page", 0), PAGE_SIZE, 0));
        return r;
    }

    // updateNotificationStatus(NotificationStatusRequest{notificationId, readStatus, ...}): one notice read or
    // unread; notificationId "-1" = all the wallet's notices.
    static Object updateNotificationStatus(Call c) {
        State st = c.state;
        Account a = c.account();
        String id = c.need("notificationId");
        boolean read = !"0".equals(c.str("readStatus"));
        if ("-1".equals(id)) {
            for (Notice n : st.notices) if (n.msisdn.equals(a.msisdn)) n.read = read;
            return Json.ok("All notifications were marked as read");
        }
        for (Notice n : st.notices) {
            if (n.msisdn.equals(a.msisdn) && String.valueOf(n.id).equals(id)) {
                n.read = read;
                return Json.ok();
            }
        }
        throw new ApiError(1, "ERR_NOTIFICATION_NOT_FOUND", "The notification was not found");
    }

    // fetchNotificationSubs(NotificationRequest{page}) -> NotificationSubResponse{pagingResult: [Topic]}
    static Object fetchNotificationSubs(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        ExtrasState.Player p = x.player(a);
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, String> e : x.topics.entrySet()) {
            String title = e.getValue();
            rows.add(Json.map(
                    "topicId", e.getKey(),
                    "titleEn", title, "titleKh", title, "titleCn", title, "titleVi", title,
                    "description", "Notifications about " + title.toLowerCase(),
                    "msisdn", a.msisdn,
                    "statusSubscribe", p.subscriptions.getOrDefault(e.getKey(), "1"),
                    "channelType", "APP",
                    "date", System.currentTimeMillis()));
        }
        Map<String, Object> r = Json.ok();
        r.put("transId", "");
        r.put("requireOtp", 0);
        r.put("expiredOtp", 0);
        r.put("currency", Account.USD);
        r.put("balance", a.usdText());
        r.put("transTime", System.currentTimeMillis());
        r.put("statusNotifi", "1");
        r.put("agentNotificationMessage", "");
        r.put("customerNotificationMessage", "");
        r.put("pagingResult", ExtrasState.page(rows, 1, 100, 1));
        return r;
    }

    // updateNotificationSub(NotificationSubRequest{topicId, status}): "1" subscribed, "0" not.
    static Object updateNotificationSub(Call c) {
        State st = c.state;
        Account a = c.account();
        ExtrasState x = ExtrasState.of(st);
        String topic = c.need("topicId");
        if (!x.topics.containsKey(topic)) {
            throw new ApiError(1, "ERR_TOPIC_NOT_FOUND", "This notification topic does not exist");
        }
        String status = c.need("status");
        if (!"0".equals(status) && !"1".equals(status)) throw ApiError.missing("status");
        x.player(a).subscriptions.put(topic, status);
        return Json.ok("Your notification settings were saved");
    }
}
