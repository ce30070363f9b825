/*
 * Part of the stand-in for AGREE, not AGREE: AgreeScope. Resolves the names of a contract by name (any case)
 * when first asked for.
 */
package com.rockwellcollins.atc.agree;

import com.rockwellcollins.atc.agree.agree.AgreeContract;
import com.rockwellcollins.atc.agree.agree.AgreeContractLibrary;
import com.rockwellcollins.atc.agree.agree.Arg;
import com.rockwellcollins.atc.agree.agree.DoubleDotRef;
import com.rockwellcollins.atc.agree.agree.EqStatement;
import com.rockwellcollins.atc.agree.agree.Expr;
import com.rockwellcollins.atc.agree.agree.NamedElmExpr;
import com.rockwellcollins.atc.agree.agree.SelectionExpr;
import com.rockwellcollins.atc.agree.agree.SpecStatement;
import com.rockwellcollins.atc.agree.agree.impl.FnDefImpl;
import com.rockwellcollins.atc.agree.agree.impl.NodeDefImpl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.osate.aadl2.AnnexLibrary;
import org.osate.aadl2.Classifier;
import org.osate.aadl2.DefaultAnnexLibrary;
import org.osate.aadl2.ModelUnit;
import org.osate.aadl2.NamedElement;
import org.osate.aadl2.PackageSection;
import org.osate.aadl2.Port;
import org.osate.aadl2.Subcomponent;
import org.osate.aadl2.impl.AadlPackageImpl;
import org.osate.aadl2.impl.ClassifierImpl;
import org.osate.aadl2.impl.ElementImpl;

public final class AgreeScope {

	private AgreeScope() {
	}

	/**
	 * P::N is looked up in package P. N is looked up in the enclosing node's or function's
	 * arguments, the eq variables, consts, functions and nodes of the enclosing contract, the
	 * classifier's ports and subcomponents (through its type for an implementation), then the agree
	 * libraries and classifiers of the package and of the packages it withs. Unresolved gives null.
	 */
	public static NamedElement resolve(ElementImpl context, String name) {
		int split = name.lastIndexOf("::");
		if (split >= 0) {
			return inPackage(context.findUnit(name.substring(0, split)), name.substring(split + 2));
		}
		for (EObject scope = context; scope != null; scope = scope.eContainer()) {
			List<Object> candidates = new ArrayList<>();
			if (scope instanceof NodeDefImpl) {
				candidates.addAll(((NodeDefImpl) scope).getArgs());
				candidates.addAll(((NodeDefImpl) scope).getRets());
			} else if (scope instanceof FnDefImpl) {
				candidates.addAll(((FnDefImpl) scope).getArgs());
			}
			NamedElement found = ElementImpl.named(candidates, name, NamedElement.class);
			if (found == null && scope instanceof AgreeContract) {
				found = inContract((AgreeContract) scope, name);
			} else if (found == null && scope instanceof Classifier) {
				found = ClassifierImpl.findFeature(scope, name);
			} else if (found == null && scope instanceof AadlPackageImpl) {
				found = inPackage((ModelUnit) scope, name);
				for (PackageSection section : sections((AadlPackageImpl) scope)) {
					for (ModelUnit unit : section.getImportedUnits()) {
						found = found != null ? found : inPackage(unit, name);
					}
				}
			}
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static NamedElement inContract(AgreeContract contract, String name) {
		List<Object> candidates = new ArrayList<>();
		for (SpecStatement spec : contract.getSpecs()) {
			candidates.addAll(spec instanceof EqStatement ? ((EqStatement) spec).getLhs() : List.of(spec));
		}
		return ElementImpl.named(candidates, name, NamedElement.class);
	}

	private static List<PackageSection> sections(AadlPackageImpl aadlPackage) {
		List<PackageSection> sections = new ArrayList<>();
		sections.add(aadlPackage.getOwnedPublicSection());
		sections.add(aadlPackage.getOwnedPrivateSection());
		sections.remove(null);
		return sections;
	}

	private static NamedElement inPackage(ModelUnit unit, String name) {
		if (!(unit instanceof AadlPackageImpl)) {
			return null;
		}
		for (PackageSection section : sections((AadlPackageImpl) unit)) {
			for (AnnexLibrary library : section.getOwnedAnnexLibraries()) {
				AnnexLibrary parsed = ((DefaultAnnexLibrary) library).getParsedAnnexLibrary();
				NamedElement found = parsed instanceof AgreeContractLibrary ? inContract((AgreeContract) ((AgreeContractLibrary) parsed).getContract(), name) : null;
				if (found != null) {
					return found;
				}
			}
		}
		return ((AadlPackageImpl) unit).findClassifier(name);
	}

	/**
	 * The field of target.field: a feature of the classifier of the subcomponent, port or argument
	 * that target names.
	 */
	public static NamedElement field(Expr target, String name) {
		NamedElement element = target instanceof NamedElmExpr ? ((NamedElmExpr) target).getElm() : target instanceof SelectionExpr ? ((SelectionExpr) target).getField() : null;
		Object classifier = null;
		if (element instanceof Subcomponent) {
			classifier = ((Subcomponent) element).getSubcomponentType();
		} else if (element instanceof Port) {
			classifier = ((Port) element).getClassifier();
		} else if (element instanceof Arg && ((Arg) element).getType() instanceof DoubleDotRef) {
			classifier = ((DoubleDotRef) ((Arg) element).getType()).getElm();
		}
		return ClassifierImpl.findFeature(classifier, name);
	}
}
