/*
 * Holds a parsed local campaigns response: an optional list of campaigns, an optional error, a
 * timestamp and an optional campaign group whose intervals carry start and end values. The object
 * is created from the raw result string and then filled through its setters. The has* methods
 * report which optional parts were set. getDisplayableCampaigns filters the stored list down to
 * the campaigns whose displayable flag is true.
 */
package com.batch.android.localcampaigns;

import java.util.ArrayList;
import java.util.List;

import com.batch.android.campaign.Campaign;
import com.batch.android.query.ResponseType;

public class LocalCampaignsResponse extends BaseResponse {
    private static final String TAG = "LocalCampaignsResponse";

    /**
     * The present campaigns
     */
    private List<Campaign> campaigns;

    /**
     * The error if present
     */
    private Error error;

    /**
     * Timestamp of the response
     */
    private Long timestamp;

    /**
     * Campaign group interval information
     */
    private CampaignGroup campaignGroup;

    /**
     * The raw result is passed to the base class tagged as a LOCAL_CAMPAIGNS response; no field
     * here is filled from it.
     */
    public LocalCampaignsResponse(String result) {
        super(ResponseType.LOCAL_CAMPAIGNS, result);
    }

    /**
     * Never returns null: when no list was set, a new empty list is returned each call, and
     * changes to it are not kept. Otherwise the stored list itself is returned, so changes to it
     * do change this response.
     */
    public List<Campaign> getCampaigns() {
        if (campaigns == null) {
            return new ArrayList<>();
        }
        return campaigns;
    }

    /**
     * Builds a new list each call, so the stored campaigns are never changed. Example: three
     * campaigns of which only the second is displayable give a one-element list.
     */
    public List<Campaign> getDisplayableCampaigns() {
        // Initialize
        List<Campaign> displayableCampaigns = new ArrayList<>();
        List<Campaign> campaigns = getCampaigns();
        // Check if campaigns is empty
        if (campaigns.isEmpty()) {
            return displayableCampaigns;
        }

        for (Campaign cur : campaigns) {
            if (cur.displayable) {
                displayableCampaigns.add(cur);
            }
        }
        return displayableCampaigns;
    }

    public CampaignGroup getCampaignGroup() {
        return campaignGroup;
    }

    public Error getError() {
        return error;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setCampaigns(List<Campaign> campaigns) {
        this.campaigns = campaigns;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setCampaignGroup(CampaignGroup campaignGroup) {
        this.campaignGroup = campaignGroup;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public static class Error {
        private int code;

        private String message;

        public int getCode() {
            return this.code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return this.message;
        }

        @Override
        public String toString() {
            return "Error{" + "code=" + code + ", message='" + message + '\'' + '}';
        }
    }

    /**
     * Id and intervals are stored as given and may be null; getIntervals returns the same list
     * that was passed in.
     */
    public static class CampaignGroup {
        private final Integer id;
        private final List<Interval> intervals;

        public CampaignGroup(Integer id, List<Interval> intervals) {
            this.id = id;
            this.intervals = intervals;
        }

        public Integer getId() {
            return id;
        }

        public List<Interval> getIntervals() {
            return intervals;
        }

        public static class Interval {
            private final Integer start;

            private final Integer end;

            public Interval(Integer start, Integer end) {
                this.start = start;
                this.end = end;
            }

            public Integer getEnd() {
                return end;
            }

            public Integer getStart() {
                return start;
            }
        }
    }

    /**
     * False both when no list was set and when an empty list was set, unlike getCampaigns, which
     * hides the difference.
     */
    public boolean hasCampaigns() {
        return campaigns != null && campaigns.size() > 0;
    }

    public boolean hasCampaignGroup() {
        return campaignGroup != null;
    }

    public boolean hasError() {
        return error != null;
    }
}
