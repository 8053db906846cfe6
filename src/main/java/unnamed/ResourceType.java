/*
 * Eight resource kinds as plain constants, with no fields or behavior.
 */
package unnamed;

public enum ResourceType{
	SCRIPT,
	STYLE_SHEET,
	IMAGE,
	MEDIA,
	FONT,
	OTHER,
	SUB_DOCUMENT,
	XML_HTTP_REQUEST;

	ResourceType(){}
}
