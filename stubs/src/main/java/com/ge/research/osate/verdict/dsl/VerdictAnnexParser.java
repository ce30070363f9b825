/*
 * Part of the stand-in for VERDICT, not VERDICT: VerdictAnnexParser. Splits the text of a verdict subclause
 * into statements, each running to the next ';' outside brackets; the leading keyword
 * (CyberMission, CyberRel, CyberReq, Event, SafetyRel, SafetyReq) chooses its class, and nothing
 * inside a statement is read.
 */
package com.ge.research.osate.verdict.dsl;

import com.ge.research.osate.verdict.dsl.verdict.Statement;
import com.ge.research.osate.verdict.dsl.verdict.impl.VerdictContractSubclauseImpl;
import com.ge.research.osate.verdict.dsl.verdict.impl.VerdictImpl;

import java.util.List;

import org.osate.xtext.aadl2.AadlTokens;
import org.osate.xtext.aadl2.AadlTokens.Token;

public class VerdictAnnexParser {

	private static final List<String> KEYWORDS = List.of("CyberMission", "CyberRel", "CyberReq", "Event", "SafetyRel", "SafetyReq");

	private final AadlTokens in;

	public VerdictAnnexParser(Token annex) {
		in = new AadlTokens(annex.text, annex.line);
	}

	public VerdictContractSubclauseImpl subclause(String name) {
		VerdictImpl verdict = new VerdictImpl();
		while (in.peek().kind != 'e') {
			String keyword = KEYWORDS.stream().filter(in::at).findFirst().orElseThrow(() -> in.error("a verdict statement"));
			try {
				verdict.getElements().add((Statement) Class.forName(VerdictImpl.class.getPackageName() + "." + keyword + "Impl").getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			for (int depth = 0; depth > 0 || !in.accept(";"); in.next()) {
				if (in.peek().kind == 'e') {
					throw in.error("';'");
				}
				depth += "([{".contains(in.peek().text) ? 1 : ")]}".contains(in.peek().text) ? -1 : 0;
			}
		}
		return new VerdictContractSubclauseImpl(name, verdict);
	}
}
