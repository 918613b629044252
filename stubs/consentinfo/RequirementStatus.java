// Stand-in for the consent SDK's consent requirement status.
package consentinfo;

public enum RequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }
