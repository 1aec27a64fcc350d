/*
 * PipelineHost that owns one request pipeline, one response pipeline and an attribute set, each
 * created per instance.
 */
package client.plugins;

import http.PipelineHost;

import http.RequestPipeline;

import http.ResponsePipeline;

import runtime.AppServices;

import attr.Attributes;

public final class PluginRegistry implements PipelineHost {
   public final RequestPipeline requestPipeline = new RequestPipeline();
   public final ResponsePipeline responsePipeline = new ResponsePipeline();
   public final Attributes attributes = AppServices.createAttributes();

   @Override
   public final RequestPipeline pipeline() {
      return requestPipeline;
   }
}
