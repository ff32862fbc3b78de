/*
 * Holds a title and body text for one rule entry, reachable both as public fields and through
 * accessors.
 */
package com.dalletor.im.mine.bean;

public class SignInRuleBean {
    public String ruleTitle;
    public String ruleContent;

    public SignInRuleBean(String ruleTitle, String ruleContent) {
        this.ruleTitle = ruleTitle;
        this.ruleContent = ruleContent;
    }

    /**
     * Leaves both fields null until set.
     */
    public SignInRuleBean() {
    }

    public String getRuleContent() {
        return ruleContent;
    }

    public void setRuleTitle(String ruleTitle) {
        this.ruleTitle = ruleTitle;
    }

    public String getRuleTitle() {
        return ruleTitle;
    }

    public void setRuleContent(String ruleContent) {
        this.ruleContent = ruleContent;
    }
}
