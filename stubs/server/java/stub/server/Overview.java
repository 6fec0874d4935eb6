// Part of the backend's stand-in: what the resume overview keeps besides the sections, the modules'
// order and titles (UserModule/getModule, saveModule) and the resume's avatar
// (User/editResumeAvatar, deleteResumeAvatar).
package stub.server;

import static stub.server.ResumeServer.map;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stub.server.ResumeServer.Fail;

final class Overview {

    private Overview() {
    }

    static void register(ResumeServer s) {
        s.on("UserModule/getModule", c -> map("modulemsg", modules(c.user())));
        // The modules come as a JSON array in modules and replace the stored ones, so a module
        // left out is removed; each field is kept as a string.
        s.on("UserModule/saveModule", c -> {
            Map<String, Object> module = modules(c.user());
            List<Map<String, Object>> sent;
            try {
                sent = ResumeServer.GSON.fromJson(c.get("modules"), new TypeToken<List<Map<String, Object>>>() { }.getType());
            } catch (RuntimeException e) {
                sent = null;
            }
            if (sent == null) {
                throw new Fail(1, "模块格式错误");
            }
            List<Map<String, Object>> modules = new ArrayList<>();
            for (Map<String, Object> m : sent) {
                Map<String, Object> kept = new LinkedHashMap<>();
                m.forEach((k, v) -> kept.put(k, v instanceof Double && (Double) v % 1 == 0 ? String.valueOf(((Double) v).longValue()) : String.valueOf(v)));
                modules.add(kept);
            }
            module.put("modules", modules);
            return map();
        });
        // The picture is kept under a new name each time (so no cached copy of an older one is
        // shown) and served at upload/<name>, which user_detail's resume_avatar gives.
        s.on("User/editResumeAvatar", c -> {
            Map<String, Object> detail = ResumeServer.userDetail(c.user());
            byte[] picture = c.files.get("resume_avatar");
            if (picture == null || picture.length == 0) {
                throw new Fail(1, "请选择头像");
            }
            String name = "avatar" + s.nextId() + ".jpg";
            s.files(c, name, picture);
            Object old = detail.put("resume_avatar", "upload/" + name);
            s.stored.remove("/" + old);
            return map();
        });
        s.on("User/deleteResumeAvatar", c -> {
            Object old = ResumeServer.userDetail(c.user()).put("resume_avatar", "");
            s.stored.remove("/" + old);
            return map();
        });
    }

    /**
     * The user's modulemsg {user_id, filename, modules}: a new resume has every module ModuleBean
     * knows, in its default order (index 2 to 14) and without titles.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> modules(Map<String, Object> user) {
        Map<String, Object> module = (Map<String, Object>) user.computeIfAbsent("modulemsg",
                k -> new ConcurrentHashMap<>(map("user_id", user.get("uid"), "filename", "")));
        module.computeIfAbsent("modules", k -> {
            List<Map<String, Object>> modules = new ArrayList<>();
            for (int i = 0; i < Resumes.SECTIONS.length; i++) {
                modules.add(defaultModule(i, ""));
            }
            return modules;
        });
        return module;
    }

    /**
     * Gives the user's module with this key the title; a module that a save left out joins the
     * list at its default place.
     */
    @SuppressWarnings("unchecked")
    static void title(Map<String, Object> user, String key, String title) {
        List<Map<String, Object>> modules = (List<Map<String, Object>>) modules(user).get("modules");
        for (Map<String, Object> m : modules) {
            if (key.equals(m.get("key"))) {
                m.put("title", title);
                return;
            }
        }
        for (int i = 0; i < Resumes.SECTIONS.length; i++) {
            if (Resumes.SECTIONS[i][0].equals(key)) {
                modules.add(defaultModule(i, title));
            }
        }
    }

    /** The module of the i-th of Resumes.SECTIONS at its default index, with this title. */
    private static Map<String, Object> defaultModule(int i, String title) {
        return map("key", Resumes.SECTIONS[i][0], "name", Resumes.SECTIONS[i][2], "title", title, "index", String.valueOf(i + 2));
    }

    /** A list section's entries by start time, earliest first, or latest first for desc. */
    static List<Map<String, Object>> byStart(List<Map<String, Object>> entries, String order) {
        List<Map<String, Object>> sorted = new ArrayList<>(entries);
        Comparator<Map<String, Object>> byStart = Comparator.comparing(e -> String.valueOf(e.get("start_time")));
        sorted.sort("desc".equals(order) ? byStart.reversed() : byStart);
        return sorted;
    }
}
