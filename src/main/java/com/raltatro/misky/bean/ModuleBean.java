/*
 * Keeps a user's resume modules (key, default name, custom title, display index) and turns saved
 * module settings into a full, ordered module list. getDefaultModuleMap builds a fresh map of 13
 * default modules each time it is called. The static sortModules lays saved titles and indexes
 * over those defaults, so its result always holds every default module. The instance methods work
 * on the modules field directly and assume it is not null.
 */
package com.raltatro.misky.bean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ModuleBean {
    public String user_id;
    public List<Module> modules;
    public String filename;

    /**
     * Sorts the field in place by ascending index and returns that same list; List.sort is stable,
     * so equal indexes keep their current order.
     */
    public List<Module> sortModules() {
        modules.sort(Comparator.comparingInt(o -> o.index));
        return modules;
    }

    /**
     * Returns the keys in the list's current order; call sortModules() first if display order
     * matters.
     */
    public List<String> getKeys() {
        List<String> list = new ArrayList<>();
        modules.forEach(i -> list.add(i.key));
        return list;
    }


    /**
     * Copies title and index from each saved module onto the matching default, so saved modules
     * override defaults and missing ones keep default values; a null list returns plain defaults.
     */
    public static List<Module> sortModules(List<Module> modules) {
        HashMap<String, Module> moduleHashMap = getDefaultModuleMap();
        if (modules != null) {
            modules.forEach(m -> {
                // A saved key that is not among the defaults makes requireNonNull throw
                // NullPointerException; if a key appears twice, the later entry wins.
                Objects.requireNonNull(moduleHashMap.get(m.key)).title = m.title;
                Objects.requireNonNull(moduleHashMap.get(m.key)).index = m.index;
            });
        }
        List<Module> moduleList = new ArrayList<>(moduleHashMap.values());
        // The key acts as a tiebreak. Example: a saved "skill" with index 2 ties with the default
        // "job_intention" at 2, and "job_intention" sorts first because it is alphabetically
        // smaller.
        moduleList.sort(Comparator.comparing(Module::getIndex)
                .thenComparing(Module::getKey));
        return moduleList;
    }

    public static List<String> getKeys(List<Module> modules) {
        List<String> list = new ArrayList<>();
        modules.forEach(i -> list.add(i.key));
        return list;
    }

    /**
     * HashMap value order is unspecified, so this list is not sorted by index.
     */
    public static List<Module> getDefaultModules() {
        return new ArrayList<>(getDefaultModuleMap().values());
    }

    /**
     * A new map is built on each call, so callers may change the returned modules without
     * affecting later calls. Indexes run from 2 to 14, and every title starts empty.
     */
    public static HashMap<String, Module> getDefaultModuleMap() {
        HashMap<String, Module> moduleHashMap = new HashMap<>();
        moduleHashMap.put("job_intention", new Module("job_intention", "求职意向", "", 2, "列出期望职位、工作地点、薪资等", false));
        moduleHashMap.put("education", new Module("education", "教育经历", "", 3, "补足HR对求职者学历背景和一般教育养成的了解", true));
        moduleHashMap.put("school_history", new Module("school_history", "在校经历", "", 4, "展示求职者在校组织领导能力了、沟通协作能力等", true));
        moduleHashMap.put("practise_history", new Module("practise_history", "实习经历", "", 5, "展示求职者实习经验和能力", true));
        moduleHashMap.put("work_history", new Module("work_history", "工作经历", "", 6, "展示求职者的工作经验、工作能力与职业规划", true));
        moduleHashMap.put("project", new Module("project", "项目经历", "", 7, "展示求职者的项目经验与工作能力", true));
        moduleHashMap.put("skill", new Module("skill", "职业技能", "", 8, "列出自己掌握的技能，展示强项", true));
        moduleHashMap.put("honor", new Module("honor", "奖项证书", "", 9, "列出您在学校、社会获得的荣誉奖励", true));
        moduleHashMap.put("hobby", new Module("hobby", "兴趣爱好", "", 10, "列出您平时生活中的兴趣与爱好", true));
        moduleHashMap.put("self_comment", new Module("self_comment", "自我评价", "", 11, "总结优势，突出亮点", true));
        moduleHashMap.put("custom", new Module("custom", "自定义", "", 12, "添加自定义内容", true));
        moduleHashMap.put("custom2", new Module("custom2", "自定义", "", 13, "添加自定义内容", true));
        moduleHashMap.put("custom3", new Module("custom3", "自定义", "", 14, "添加自定义内容", true));
        return moduleHashMap;
    }

    /**
     * name is the fixed default label and tip is help text; title and index are the parts a saved
     * module can override.
     */
    public static class Module {
        public String key;
        public String name;
        public String title;
        public int index;
        public String tip;

        /**
         * Only job_intention starts with false; every other default module starts with true.
         */
        public boolean isEmpty;

        public int getIndex() {
            return index;
        }

        public String getKey() {
            return key;
        }

        public Module(String key, String name, String title, int index, String tip, boolean isEmpty) {
            this.key = key;
            this.name = name;
            this.title = title;
            this.index = index;
            this.tip = tip;
            this.isEmpty = isEmpty;
        }
    }
}
