/*
 * Holds the fixed Chinese option lists for a health profile form and a map from English field keys
 * to their Chinese display titles. Everything lives in the companion object, so callers read these
 * values through the class name without creating an instance. Each list is read-only, and an
 * option's position in its list is its index.
 */
package com.zalvivex.healthy.Bluetooth.ViewModel

/**
 * 健康档案选项的字符串列表及选项标题
 */
class HealthUserOptionsData {
    companion object {
        /**
         * Entries are display strings. Like several other lists here, this one ends with a
         * catch-all "其他" entry.
         */
        val disease = listOf("冠心病史", "高血压史", "糖尿病史", "高血脂史", "痛风史", "肿瘤史", "焦虑史", "抑郁史", "肝胆病史", "胃肠病史", "便秘史", "过敏史", "哮喘史", "肺病史", "泌尿病史", "生殖病史", "失眠史", "其他")
        val operation = listOf("心脏手术", "肝脏手术", "肺脏手术", "胃肠道手术", "泌尿系统手术", "神经系统手术", "乳腺/甲状腺手术", "妇产科手术", "其他手术")
        val drugsForChronic = listOf("降糖药", "降脂药", "降压药", "心脏类药物", "助眠类药物", "抗抑郁药物", "其他")
        val appetite = listOf("食欲、胃口良好", "易饥饿", "没胃口")
        val eatingHabits = listOf("荤素平衡", "荤多素少", "素多荤少", "纯素食")
        val smoke = listOf("从不吸烟", "吸烟，平均≤5只/天", "吸烟，平均>5只/天", "曾经吸烟，已戒烟>1年", "曾经吸烟，已戒烟<1年")
        val drinkWine = listOf("从不饮酒", "饮酒，平均≤2天/周", "饮酒，平均>2天/周", "曾经饮酒，已戒酒>1年", "曾经饮酒，已戒酒<1年")
        val maritalStatus = listOf("未婚", "已婚", "丧偶", "离婚")
        val fertilityStatus = listOf("已育", "未育")
        /**
         * mapOf keeps insertion order when iterated. Looking up a key that is not listed, such as
         * a misspelt field name, returns null rather than throwing.
         */
        val optionTitles =
            mapOf(
                "height" to "身高",
                "weight" to "体重",
                "sex" to "性别",
                "birthday" to "生日",
                "job" to "职业",
                "marriage" to "婚姻状况",
                "fertility" to "生育状况",
                "diseaseHistory" to "个人疾病史",
                "familyDiseaseHistory" to "家族疾病史",
                "surgeryHistory" to "手术史",
                "usingChronicMedicine" to "正在使用的慢性病药",
                "appetiteStatus" to "食欲状态",
                "eatingHabits" to "饮食习惯",
                "smokingStatus" to "吸烟状态",
                "drinkingStatus" to "饮酒状态",
            )
    }
}
