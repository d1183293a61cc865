/*
 * Declares no members of its own, so it exposes only what BaseResult provides.
 */
package com.peldevio.safetystudy.model.result;

public class GetProjSpecialTypeResult extends BaseResult{

}
