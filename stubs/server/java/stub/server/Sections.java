// Stand-in for the backend's sections kept as one entry a user: the personal details, the job
// intention, skills, self-evaluation, hobbies, honours and the three custom sections.
package stub.server;

import static stub.server.ResumeServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

final class Sections {

    private Sections() {
    }

    static void register(ResumeServer s) {
        // The details the editor sends replace the stored ones; the phone goes out in user_msg.
        s.on("User/editUserMsg", c -> {
            Map<String, Object> detail = ResumeServer.userDetail(c.user());
            for (String field : ResumeServer.DETAIL_FIELDS) {
                if (c.form.containsKey(field)) {
                    detail.put(field, c.get(field));
                }
            }
            detail.put("phone", c.get("phone"));
            return map();
        });
        s.on("User/clearUserDetailmsg", c -> {
            c.user().remove("user_detail");
            return map();
        });
        // The editor sends the position as job; the readers read it as position.
        section(s, "UserJob", "addExpectedJob editExpectedJob getExpectJobMsg delExpectJobMsg", "jobmsg", false, "job_id",
                c -> map("position", c.get("job"), "address", c.get("address"), "start_salary", c.get("start_salary"),
                        "end_salary", c.get("end_salary"), "status", c.get("status")));
        // Skills and honours come as one string of JSON objects joined by |; the readers read the list.
        section(s, "UserSkill", "addSkill editSkill getSkillMsg delSkill", "skillmsg", false, "skill_id",
                c -> map("skill_str", c.get("skill_str"), "list", items(c.get("skill_str"))));
        section(s, "UserHonor", "addHonor editHonor getHonorMsg delHonor", "honormsg", false, "honor_id",
                c -> map("honor_str", c.get("honor_str"), "list", items(c.get("honor_str"))));
        section(s, "UserHobby", "addHobby editHobby getHobbyMsg delHobby", "hobbymsg", false, "hobby_id",
                c -> map("hobby_str", c.get("hobby_str")));
        section(s, "UserComment", "addComment editComment getCommentMsg delComment", "commentmsg", false, "comment_id",
                c -> map("content", c.get("content"), "content_no_tag", c.get("content").replaceAll("<[^>]*>", "")));
        // Custom section "", "2" or "3" is kept as custommsg, custommsg2 or custommsg3; the editor
        // sends the whole section as JSON in content, and its module name on add only, which
        // becomes the title of the slot's module (custom, custom2 or custom3).
        section(s, "UserCustom", "addCustom editCustom getCustomMsg delCustom", "custommsg", true, null,
                c -> {
                    Map<?, ?> sent = ResumeServer.GSON.fromJson(c.get("content"), Map.class);
                    Map<String, Object> custom = map("type", c.get("type"));
                    for (String field : new String[]{"content", "start_time", "end_time", "role", "name"}) {
                        custom.put(field, sent.get(field) == null ? "" : sent.get(field).toString());
                    }
                    if (c.form.containsKey("module_name")) {
                        custom.put("module_name", c.get("module_name"));
                        Overview.title(s.byToken.get(c.get("token")), "custom" + c.get("type"), c.get("module_name"));
                    }
                    return custom;
                });
    }

    /**
     * The four actions of a section kept as one entry in the user map under name (followed by the
     * form's type when byType): add and edit store the fields made from the form over what is
     * stored (a new entry gets a new idKey), get answers it under name ([] when there is none),
     * del removes it.
     */
    private static void section(ResumeServer s, String controller, String actions, String name, boolean byType,
                                String idKey, Function<ResumeServer.Call, Map<String, Object>> fields) {
        String[] actionNames = actions.split(" ");
        Function<ResumeServer.Call, String> key = c -> byType ? name + c.get("type") : name;
        ResumeServer.Action save = c -> {
            Map<String, Object> user = c.user();
            @SuppressWarnings("unchecked")
            Map<String, Object> entry = (Map<String, Object>) user.computeIfAbsent(key.apply(c), k -> new ConcurrentHashMap<>());
            if (idKey != null) {
                entry.putIfAbsent(idKey, s.nextId());
            }
            entry.put("user_id", user.get("uid"));
            entry.putAll(fields.apply(c));
            return map();
        };
        s.on(controller + "/" + actionNames[0], save);
        s.on(controller + "/" + actionNames[1], save);
        s.on(controller + "/" + actionNames[2], c -> map(name, c.user().getOrDefault(key.apply(c), new Object[0])));
        s.on(controller + "/" + actionNames[3], c -> {
            c.user().remove(key.apply(c));
            return map();
        });
    }

    /** The objects of a string like {"name":"a"}|{"name":"b"}. */
    private static List<Object> items(String joined) {
        List<Object> list = new ArrayList<>();
        for (String item : joined.split("(?<=})\\|(?=\\{)")) {
            if (!item.isEmpty()) {
                list.add(ResumeServer.GSON.fromJson(item, Map.class));
            }
        }
        return list;
    }
}
