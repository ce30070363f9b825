/*
 * Part of the stand-in for AGREE, not AGREE: AgreeAnnexParser. Parses the text of an agree annex, in the
 * subset aadl2iml reads, into a contract; each binary expression gets a small Xtext node tree of
 * its own holding its source text with its wrapping parentheses.
 */
package com.rockwellcollins.atc.agree;

import com.rockwellcollins.atc.agree.agree.Arg;
import com.rockwellcollins.atc.agree.agree.Expr;
import com.rockwellcollins.atc.agree.agree.SpecStatement;
import com.rockwellcollins.atc.agree.agree.Type;
import com.rockwellcollins.atc.agree.agree.impl.AgreeContractImpl;
import com.rockwellcollins.atc.agree.agree.impl.AgreeContractLibraryImpl;
import com.rockwellcollins.atc.agree.agree.impl.AgreeContractSubclauseImpl;
import com.rockwellcollins.atc.agree.agree.impl.ArgImpl;
import com.rockwellcollins.atc.agree.agree.impl.AssertStatementImpl;
import com.rockwellcollins.atc.agree.agree.impl.AssignStatementImpl;
import com.rockwellcollins.atc.agree.agree.impl.AssumeStatementImpl;
import com.rockwellcollins.atc.agree.agree.impl.BinaryExprImpl;
import com.rockwellcollins.atc.agree.agree.impl.BoolLitExprImpl;
import com.rockwellcollins.atc.agree.agree.impl.CallExprImpl;
import com.rockwellcollins.atc.agree.agree.impl.ConstStatementImpl;
import com.rockwellcollins.atc.agree.agree.impl.DoubleDotRefImpl;
import com.rockwellcollins.atc.agree.agree.impl.EnumLitExprImpl;
import com.rockwellcollins.atc.agree.agree.impl.EqStatementImpl;
import com.rockwellcollins.atc.agree.agree.impl.FnDefImpl;
import com.rockwellcollins.atc.agree.agree.impl.GuaranteeStatementImpl;
import com.rockwellcollins.atc.agree.agree.impl.IfThenElseExprImpl;
import com.rockwellcollins.atc.agree.agree.impl.IntLitExprImpl;
import com.rockwellcollins.atc.agree.agree.impl.LemmaStatementImpl;
import com.rockwellcollins.atc.agree.agree.impl.NamedElmExprImpl;
import com.rockwellcollins.atc.agree.agree.impl.NamedSpecStatementImpl;
import com.rockwellcollins.atc.agree.agree.impl.NodeDefImpl;
import com.rockwellcollins.atc.agree.agree.impl.NodeEqImpl;
import com.rockwellcollins.atc.agree.agree.impl.PreExprImpl;
import com.rockwellcollins.atc.agree.agree.impl.PrimTypeImpl;
import com.rockwellcollins.atc.agree.agree.impl.PropertyStatementImpl;
import com.rockwellcollins.atc.agree.agree.impl.RealLitExprImpl;
import com.rockwellcollins.atc.agree.agree.impl.SelectionExprImpl;
import com.rockwellcollins.atc.agree.agree.impl.UnaryExprImpl;

import java.util.List;
import java.util.Map;
import java.util.LinkedHashMap;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.nodemodel.ICompositeNode;
import org.eclipse.xtext.nodemodel.impl.NodeModelBuilder;
import org.osate.aadl2.impl.BooleanLiteralImpl;
import org.osate.xtext.aadl2.AadlTokens;
import org.osate.xtext.aadl2.AadlTokens.Token;

public class AgreeAnnexParser {

	/**
	 * Binary operators, loosest first; the first two levels group to the right.
	 */
	private static final List<List<String>> LEVELS = List.of(List.of("->"), List.of("=>"), List.of("<=>"), List.of("or"), List.of("and"),
			List.of("=", "<>", "!=", "<", "<=", ">", ">="), List.of("+", "-"), List.of("*", "/", "div", "mod"));

	private final String text;

	private final AadlTokens in;

	private final Map<BinaryExprImpl, int[]> spans = new LinkedHashMap<>();

	public AgreeAnnexParser(Token annex) {
		text = annex.text;
		in = new AadlTokens(text, annex.line);
	}

	public AgreeContractSubclauseImpl subclause(String name) {
		return new AgreeContractSubclauseImpl(name, contract());
	}

	public AgreeContractLibraryImpl library(String name) {
		return new AgreeContractLibraryImpl(name, contract());
	}

	private AgreeContractImpl contract() {
		AgreeContractImpl contract = new AgreeContractImpl();
		while (in.peek().kind != 'e') {
			contract.getSpecs().add(spec());
		}
		// Each binary expression gets a root node of its own that holds only its span of text,
		// starting at offset 0. In an Xtext parse, every element's node instead lies in one tree
		// over the whole resource text, with offsets into that text.
		for (Map.Entry<BinaryExprImpl, int[]> span : spans.entrySet()) {
			String source = text.substring(span.getValue()[0], span.getValue()[1]);
			NodeModelBuilder builder = new NodeModelBuilder();
			ICompositeNode node = builder.newCompositeNode(null, 0, builder.newRootNode(source));
			builder.newLeafNode(0, source.length(), null, false, null, node);
			builder.associateWithSemanticElement(node, span.getKey());
		}
		return contract;
	}

	private SpecStatement spec() {
		String keyword = in.peek().text.toLowerCase();
		if (List.of("assume", "guarantee", "assert", "lemma").contains(keyword)) {
			in.next();
			NamedSpecStatementImpl spec = keyword.equals("assume") ? new AssumeStatementImpl()
					: keyword.equals("guarantee") ? new GuaranteeStatementImpl() : keyword.equals("assert") ? new AssertStatementImpl() : new LemmaStatementImpl();
			if (in.peek().kind == 'i' && in.peek(1).kind == 's') {
				spec.name = in.identifier();
			}
			if (in.peek().kind == 's' || !keyword.equals("assert")) {
				String str = in.expect('s', "a string").text;
				spec.str = str.substring(1, str.length() - 1);
				in.expect(":");
			}
			spec.setExpr(expr());
			in.expect(";");
			return spec;
		}
		SpecStatement spec = null;
		if (in.accept("eq")) {
			EqStatementImpl eq = new EqStatementImpl();
			do {
				eq.getLhs().add(arg());
			} while (in.accept(","));
			in.expect("=");
			eq.setExpr(expr());
			spec = eq;
		} else if (in.accept("const")) {
			ConstStatementImpl constant = new ConstStatementImpl();
			constant.name = in.identifier();
			in.expect(":");
			Type type = type();
			in.expect("=");
			constant.set(type, expr());
			spec = constant;
		} else if (in.accept("fun")) {
			FnDefImpl function = new FnDefImpl();
			function.name = in.identifier();
			args(function.getArgs());
			in.expect(":");
			Type type = type();
			in.expect("=");
			function.set(type, expr());
			spec = function;
		} else if (in.accept("node")) {
			spec = node();
		} else if (in.accept("property")) {
			PropertyStatementImpl property = new PropertyStatementImpl();
			property.name = in.identifier();
			in.expect("=");
			property.setExpr(expr());
			spec = property;
		} else if (in.accept("assign")) {
			AssignStatementImpl assign = new AssignStatementImpl();
			assign.idName = in.qualifiedName();
			in.expect("=");
			assign.setExpr(expr());
			spec = assign;
		} else {
			throw in.error("an AGREE statement");
		}
		in.expect(";");
		return spec;
	}

	private NodeDefImpl node() {
		NodeDefImpl node = new NodeDefImpl();
		node.name = in.identifier();
		args(node.getArgs());
		in.expect("returns");
		args(node.getRets());
		in.expect(";");
		in.expect("let");
		while (!in.accept("tel")) {
			NodeEqImpl eq = new NodeEqImpl();
			do {
				eq.lhsNames.add(in.identifier());
			} while (in.accept(","));
			in.expect("=");
			eq.setExpr(expr());
			in.expect(";");
			node.getNodeBody().getStmts().add(eq);
		}
		return node;
	}

	private void args(EList<Arg> args) {
		in.expect("(");
		if (!in.accept(")")) {
			do {
				args.add(arg());
			} while (in.accept(","));
			in.expect(")");
		}
	}

	private ArgImpl arg() {
		String name = in.identifier();
		in.expect(":");
		return new ArgImpl(name, type());
	}

	private Type type() {
		for (String primitive : List.of("bool", "int", "real")) {
			if (in.accept(primitive)) {
				return new PrimTypeImpl(primitive);
			}
		}
		return new DoubleDotRefImpl(in.reference());
	}

	private Expr expr() {
		return binary(0);
	}

	private Expr binary(int level) {
		if (level == LEVELS.size()) {
			return unary();
		}
		int start = in.peek().start;
		Expr left = binary(level + 1);
		while (LEVELS.get(level).stream().anyMatch(in::at)) {
			String op = in.next().text;
			BinaryExprImpl binary = new BinaryExprImpl(left, op, binary(level < 2 ? level : level + 1));
			spans.put(binary, new int[] { start, in.previousEnd() });
			left = binary;
		}
		return left;
	}

	private Expr unary() {
		if (in.at("not") || in.at("-")) {
			String op = in.next().text;
			return new UnaryExprImpl(op, unary());
		}
		Expr expr = primary();
		while (in.accept(".")) {
			expr = new SelectionExprImpl(expr, in.identifier());
		}
		return expr;
	}

	private Expr primary() {
		Token token = in.peek();
		if (in.accept("pre")) {
			in.expect("(");
			Expr expr = expr();
			in.expect(")");
			return new PreExprImpl(expr);
		}
		if (in.accept("if")) {
			Expr condition = expr();
			in.expect("then");
			Expr then = expr();
			in.expect("else");
			return new IfThenElseExprImpl(condition, then, expr());
		}
		if (in.at("true") || in.at("false")) {
			return new BoolLitExprImpl(new BooleanLiteralImpl(in.next().text.equalsIgnoreCase("true")));
		}
		if (token.kind == 'n') {
			in.next();
			return token.text.contains(".") ? new RealLitExprImpl(token.text) : new IntLitExprImpl(token.text);
		}
		if (in.accept("enum")) {
			in.expect("(");
			DoubleDotRefImpl type = new DoubleDotRefImpl(in.reference());
			in.expect(",");
			EnumLitExprImpl literal = new EnumLitExprImpl(type, in.identifier());
			in.expect(")");
			return literal;
		}
		if (in.accept("(")) {
			Expr expr = expr();
			in.expect(")");
			if (spans.containsKey(expr)) {
				spans.put((BinaryExprImpl) expr, new int[] { token.start, in.previousEnd() });
			}
			return expr;
		}
		String name = in.qualifiedName();
		if (!in.accept("(")) {
			return new NamedElmExprImpl(name);
		}
		CallExprImpl call = new CallExprImpl(new DoubleDotRefImpl(name));
		if (!in.accept(")")) {
			do {
				call.getArgs().add(expr());
			} while (in.accept(","));
			in.expect(")");
		}
		return call;
	}
}
