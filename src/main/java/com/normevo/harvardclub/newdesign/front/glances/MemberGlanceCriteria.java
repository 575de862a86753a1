/*
 * An empty class; RetrofitWebServices sends it as the addMemberGlances request body.
 */
package com.normevo.harvardclub.newdesign.front.glances;

public class MemberGlanceCriteria {
}
