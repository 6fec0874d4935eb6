// Stand-in for the backend's list sections of the resume (education, school experience, work,
// internship, project): add, edit, delete, one and list, kept per user under the section's
// User/getUserAllMsg key.
package stub.server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.server.ResumeServer.Fail;

final class ListSections {

    private ListSections() {
    }

    static void register(ResumeServer s) {
        // controller, add/edit action name, del/one/list action name, list key, id field, one's key, fields
        section(s, "UserEdu", "Eduexperience", "Edu", "edulist", "edu_id", "edumsg",
                "start_time", "end_time", "edu_level", "school_name", "major", "gpa", "course", "paper_title", "paper_content");
        section(s, "SchoolExperience", "SchoolExperience", "SchoolExperience", "schoollist", "school_id", "schoolmsg",
                "start_time", "end_time", "school_type", "title", "role", "content");
        section(s, "WorkExperience", "WorkExperience", "WorkExperience", "worklist", "work_id", "workmsg",
                "start_time", "end_time", "work_type", "work_position", "company_name", "content");
        section(s, "PractiseExperience", "PractiseExperience", "PractiseExperience", "practiselist", "work_id", "practisemsg",
                "start_time", "end_time", "work_type", "work_position", "company_name", "content");
        section(s, "UserProject", "Project", "Project", "projectlist", "project_id", "projectmsg",
                "project_name", "start_time", "end_time", "role", "content");
    }

    private static void section(ResumeServer s, String controller, String addEdit, String name, String key, String id, String oneKey, String... fields) {
        s.on(controller + "/add" + addEdit, call -> {
            Map<String, Object> user = call.user();
            Map<String, Object> entry = ResumeServer.map(id, s.nextId(), "user_id", user.get("uid"),
                    "createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            ResumeServer.list(user, key).add(fill(entry, call, fields, false));
            return ResumeServer.map(id, entry.get(id));
        });
        s.on(controller + "/edit" + addEdit, call -> {
            List<Map<String, Object>> list = ResumeServer.list(call.user(), key);
            Map<String, Object> old = find(list, id, call.get(id));
            list.set(list.indexOf(old), fill(new LinkedHashMap<>(old), call, fields, true));
            return ResumeServer.map();
        });
        s.on(controller + "/del" + name + "Msg", call -> {
            List<Map<String, Object>> list = ResumeServer.list(call.user(), key);
            list.remove(find(list, id, call.get(id)));
            return ResumeServer.map();
        });
        s.on(controller + "/get" + name + "Msg", call -> ResumeServer.map(oneKey, find(ResumeServer.list(call.user(), key), id, call.get(id))));
        s.on(controller + "/get" + name + "List", call -> ResumeServer.map("list", ResumeServer.list(call.user(), key)));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id, String value) throws Fail {
        for (Map<String, Object> entry : list) {
            if (entry.get(id).equals(value)) {
                return entry;
            }
        }
        throw new Fail(1, "该记录不存在");
    }

    /** Puts the sent fields (all of them when adding, "" for a missing one) and their text without tags. */
    private static Map<String, Object> fill(Map<String, Object> entry, ResumeServer.Call call, String[] fields, boolean onlySent) {
        for (String field : fields) {
            if (!onlySent || call.form.containsKey(field)) {
                entry.put(field, call.get(field));
            }
        }
        String html = entry.containsKey("course") ? "course" : "content";
        entry.put(html + "_no_tag", entry.get(html).toString().replaceAll("<[^>]*>", ""));
        return entry;
    }
}
